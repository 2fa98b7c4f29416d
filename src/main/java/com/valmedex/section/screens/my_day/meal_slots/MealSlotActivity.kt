/*
 * Shows one My Day meal slot in one of two modes, chosen by whether off-plan data arrived in the
 * arguments. One mode is an off-plan list of logged recipes; the other is an on-plan slot with its
 * calorie goal and tracked totals. initializesArguments fills the fields first, and doOnCreated
 * builds the toolbar, header and list from them. onStart then calls onRefresh, which resets the
 * header's isEmpty flag so fetchMealSlot reloads through the presenter or the view model. Untrack
 * confirmations come back through onResult, which either clears a row's loading state or asks the
 * view model to untrack the recipe.
 */
package com.valmedex.section.screens.my_day.meal_slots

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as gz6
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.valmedex.network.models.response.authorized.MyDayEatSectionLoggedRecipesModel
import com.valmedex.network.models.response.authorized.UserMeMyDayMealSlotModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.onClickDebounce
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.manager.DatesFormatManager
import com.valmedex.support.helper.singleton_holders.ResourcesHolder
import javax.inject.Inject
import unnamed.ColorResources
import unnamed.ContextColors
import unnamed.DrawableResourceIds
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as ErrorHandler
import unnamed.LayoutResources
import unnamed.MealSlotAdapter
import unnamed.MealSlotBehavior
import unnamed.MealSlotBinding
import unnamed.MealSlotObserver
import unnamed.MealSlotObserver2
import unnamed.MealSlotLambda
import unnamed.MealSlotPresenter
import unnamed.MealSlotTrackingConfirmationResultData
import unnamed.MealType
import unnamed.MultiCallback
import unnamed.ResultListener
import unnamed.StringResources
import unnamed.TemporalHelper
import unnamed.ToolbarNavigator
import unnamed.AndroidCompatUtils

class MealSlotActivity : BaseActivity<MealSlotBinding, MealSlotsViewModel>(),
    ResultListener<Any>, ErrorHandler {

    /**
     * When non-null, this puts the screen in off-plan mode: it picks the title, the header setup
     * and the reload path in fetchMealSlot.
     */
    var offPlanData: MyDayEatSectionLoggedRecipesModel? = null
    var mealSlotData: UserMeMyDayMealSlotModel? = null
    var mealSlotType: MealType? = null
    var nutritionPlanId: String? = null
    /**
     * The selected day as received; off-plan reloads need it, and untracking passes it straight to
     * the view model.
     */
    var selectedDate: String? = null

    var resourcesHolder: ResourcesHolder? = null
    @Inject
    lateinit var toolbarBackHelper: ToolbarNavigator
    @Inject
    lateinit var callManager: CallManager
    var savedState: Bundle = Bundle()

    private val activitySelf by lazy {
        this
    }
    val headerHelper by lazy {
        MealSlotBehavior(activitySelf)
    }

    val presenter by lazy {
        MealSlotPresenter(activitySelf)
    }
    val mealSlotBinder = lazy(MealSlotLambda(activitySelf, 3))
    val recipeAdapter by lazy {
        MealSlotLambda(activitySelf, 4).invoke() as MealSlotAdapter
    }

    override val viewContainer: View get() = dataBinding.container

    override val viewModelClass: Class<*> = MealSlotsViewModel::class.java

    override fun initializesArguments(arguments: Bundle) {
        offPlanData =
            AndroidCompatUtils.getParcelableCompat(
                arguments, "OFF_PLAN_MEAL_SLOT_DATA",
                MyDayEatSectionLoggedRecipesModel::class.java
            )
        mealSlotData =
            AndroidCompatUtils.getParcelableCompat(
                arguments, "MEAL_SLOT_DATA",
                UserMeMyDayMealSlotModel::class.java
            )

        // -1 means no meal type, a missing value falls back to breakfast
        val slotTypeOrd =
            arguments.getInt(
                "MEAL_SLOT_TYPE",
                -2
            )
        // Example: 2 selects MealType.values()[2], -1 leaves no type, and the default -2 gives
        // BREAKFAST; a non-negative value must be a valid ordinal of MealType.
        mealSlotType =
            if (slotTypeOrd >= 0) MealType.values()[slotTypeOrd]
            else if (slotTypeOrd == -1) null
            else MealType.BREAKFAST

        nutritionPlanId = arguments.getString("NUTRITION_PLAN_ID", null)

        selectedDate = arguments.getString("SELECTED_DATE", null)
    }

    override fun doOnCreated() {

        // Cache repeatedly accessed values
        val binding = dataBinding
        setSupportActionBar(binding.toolbar)
        // Off-plan mode gets its own title; every other case uses the meal slot title.
        supportActionBar?.setTitle(
            if (offPlanData != null) StringResources.my_day_nutrition_off_meal_title_label
            else StringResources.dashboard_meal_slot_fragment
        )
        toolbarBackHelper.setupBackToolbar(
            supportActionBar,
            binding.toolbar, debouncer, activitySelf
        )
        // One background color is shared by the toolbar and the progress indicator track.
        val background = ColorResources.background01
        val bgColor =
            ContextColors.getColor(binding.toolbar.context, background)
        binding.toolbar.setBackgroundColor(bgColor)
        binding.progressIndicator.setTrackColor(bgColor)

        if (offPlanData != null) {
            headerHelper.run {
                setupViews()
                offPlanData?.let { offPlanData ->
                    showTracked(offPlanData.trackedNutritionFacts.calorie)
                    viewModel.offPlanMeals = offPlanData.meals
                    // An empty normalized list is replaced by TemporalHelper's default list, so
                    // the adapter is not handed an empty list here.
                    recipeAdapter.setList(viewModel.getNormalizedOffPlanRecipes().run {
                        ifEmpty { TemporalHelper.createDefaultList() }
                    })
                }

            }
        } else headerHelper.run {
            // The header shows the slot's calorie goal against tracked calories; nothing is shown
            // when no slot data was passed.
            mealSlotData?.let { mealSlot ->
                showTotals(mealSlot.calorieGoal, mealSlot.trackedNutritionFacts.calorie)
            }
            // The empty-state button and the help view callback are wired only in on-plan mode.
            binding.emptyState.run {
                btnMealSlotEmpty.debounceOrClick("Meal Slot", null, debouncer, MealSlotLambda(this@MealSlotActivity, 7))
                helpView.callback = MultiCallback(
                        this@MealSlotActivity,
                        17
                    )
            }
            setupViews()
        }

        // The off-plan button is wired in both modes and uses the same debouncer as the other
        // clicks.
        binding.offPlan
            .onClickDebounce(debouncer, action = MealSlotLambda(activitySelf, 5))
    }

    override fun insetRules(v: View, insets: gz6) {
        // The top system-bar inset becomes the container's top padding. The bottom inset is added
        // to a 10dp bottom margin on the off-plan button: a 48px inset at density 2 gives 48 + 20
        // = 68px, keeping the button above the navigation bar.
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val bottomInset = bars.bottom
        val topInset = bars.top
        dataBinding.container.setPadding(
            dataBinding.container.paddingLeft,
            topInset,
            dataBinding.container.paddingRight,
            dataBinding.container.paddingBottom
        )
        //set margin
        val bottomMargin = bottomInset + 10.dpInPx(activitySelf).toInt()
        val layoutParams =
            (dataBinding.offPlan.layoutParams as ViewGroup.MarginLayoutParams)
        layoutParams.setMargins(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            layoutParams.rightMargin,
            bottomMargin
        )
    }

    override fun layoutToInflate(): Int {
        return LayoutResources.fragment_myday_mealslot
    }

    private fun fetchMealSlot() {
        headerHelper.run {
            // isEmpty works as a one-shot gate: it is cleared before loading, so repeated calls do
            // nothing until onRefresh sets it again.
            if (isEmpty) {
                isEmpty = false
                if (offPlanData != null) {
                    //Off Plan
                    if (selectedDate != null) {
                        // Off-plan data reloads by date only; without a date, a generic error
                        // snackbar is shown instead.
                        presenter.loadForDate(selectedDate!!)
                    } else {
                        activitySelf.showSnackBar(
                            getString(StringResources.error_generic_title),
                            snackbarBackground = DrawableResourceIds.bg_snackbar_failure
                        )
                    }

                    return@run
                }

                //On Plan Meal

                presenter.run {
                    // Plan id, slot data and date must all be present; if any is null, no request
                    // is made and isEmpty stays false until the next refresh.
                    nutritionPlanId?.let { id ->
                        mealSlotData?.let { mealSlotData ->
                            selectedDate?.let {
                                viewModel.refetchMealSlot(
                                    id, mealSlotData.id, it.format(DatesFormatManager.format_YYYY_MM_DD)
                                )
                                    .observe(activitySelf, MealSlotObserver2(this@MealSlotActivity, this, 0))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Re-arms the isEmpty gate so fetchMealSlot actually reloads.
     */
    override fun onRefresh() {
        headerHelper.isEmpty = true
        fetchMealSlot()
    }

    override fun onStart() {
        super.onStart()
        // Reloads each time the activity becomes visible, not only on first creation.
        onRefresh()
    }

    override fun onBackPressed() {
        // Closes the screen directly rather than going through the default back handling.
        finish()
    }

    override fun onResult(result: Any) {
        // The result must be a MealSlotTrackingConfirmationResultData; a false userChoice only
        // clears the loading state of the row at mealSlotIndex, while true starts untracking.
        result as MealSlotTrackingConfirmationResultData
        val status = (result.userChoice)
        when (status) {
            false -> {
                val index = result.mealSlotIndex
                presenter.setLoading(false, index)
            }

            true -> {
                val date = selectedDate
                if (date != null) {
                    presenter.run {
                        val recipeId = result.recipeId
                        val index = result.mealSlotIndex
                        // Untracking needs the date, recipe id, row index, plan id and slot data;
                        // recipeId is converted to Long for the request, and the observer gets the
                        // row index and recipe name.
                        if (recipeId != null && index != null) {
                            val recipeName = result.recipeName
                            nutritionPlanId?.let { id ->
                                mealSlotData?.let { mealSlotData ->
                                    viewModel.untrackRecipe(
                                        id, mealSlotData.id, recipeId.toLong(), date
                                    )
                                        .observe(
                                            activitySelf,
                                            MealSlotObserver(this, index, this@MealSlotActivity, recipeName, 1)
                                        )
                                }
                            }
                        }
                    }
                }

            }
        }
    }
}
