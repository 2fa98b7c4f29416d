/*
 * Shows the recipes for one meal slot of a nutrition plan. initializesArguments turns the plan id,
 * cover url and two ordinal indexes into fields. doOnCreated builds a paged list: it resets the
 * view model's RECIPES state, registers a paged observer feeding recipesAdapter under that same
 * key, and adds a PagedListLoader scroll listener before the adapter is set. It then titles the
 * toolbar from the meal slot, loads the header and calls onRefresh, which requests the plan's
 * slots filtered by meal slot type. The back arrow fills an analytics bundle by hand and finishes
 * the screen.
 */
package com.valmedex.section.screens.explore.actions.detail.plan_detail

import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.explore.actions.detail.NutritionDetailViewModel
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.image.greyScaleAndAlpha
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.list.swiperefresh.setupSwipeToRefreshLayout
import com.valmedex.support.helper.extensions.list.swiperefresh.stopRefreshing
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.singleton_holders.ResourcesHolder
import javax.inject.Inject
import unnamed.ActionDispatcher
import unnamed.AnalyticsParameter
import unnamed.CaseDispatchLambda
import unnamed.StringUtils as CommonUtils
import unnamed.DrawableResourceIds
import unnamed.FitnessPlanType
import unnamed.ListItemBinder
import unnamed.MealType
import unnamed.NutritionPlanDetailTracker
import unnamed.PagedListLoader
import unnamed.PlanDetailScrollListener
import unnamed.RecipeAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as RefreshListener
import unnamed.ResourceIds
import unnamed.ScreenArea
import unnamed.ScreenBinding
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as SystemWindowInsets

class NutritionPlanDetailCategoryActivity :
    BaseActivity<ScreenBinding, NutritionDetailViewModel>(),
    RefreshListener {

    @Inject
    lateinit var resourcesHolder: ResourcesHolder

    @Inject
    lateinit var callManager: CallManager

    @Inject
    lateinit var handler: Handler

    @Inject
    lateinit var bundle: Bundle

    /**
     * Built from this activity on first use and exposed through presenterLazy.
     */
    private val analyticsTracker: NutritionPlanDetailTracker by lazy {
        NutritionPlanDetailTracker(this)
    }
    val presenterLazy = lazy { analyticsTracker }

    private var nutritionId = ""
    /**
     * Keeps BREAKFAST until the arguments are read; its textResId titles the toolbar and its type
     * filters the request.
     */
    private var mealSlotType = MealType.BREAKFAST
    var planType = FitnessPlanType.PROGRAM
    private var coverImageUrl: String? = null

    override fun initializesArguments(arguments: Bundle) {
        nutritionId = arguments.getString("NUTRITION_ID", "")
        coverImageUrl = arguments.getString("NUTRITION_COVER")

        // -1 stands for no value; it and any other negative value give the default one
        mealSlotType = (arguments.getInt("MEAL_SLOT_TYPE", -2).let { index ->
            when {
                // The index is taken as an enum ordinal, so 0 selects the first constant declared
                // in MealType.
                index >= 0 -> MealType.values()[index]
                else -> MealType.BREAKFAST
            }
        })

        // Same mapping for the plan type: a missing key reads as -2 and gives PROGRAM.
        planType = (arguments.getInt("NUTRITION_PLAN_TYPE", -2).let { index ->
            when {
                index >= 0 -> FitnessPlanType.values()[index]
                else -> FitnessPlanType.PROGRAM
            }
        })
    }

    override val viewContainer: View get() = dataBinding.rootLayout

    override val viewModelClass = NutritionDetailViewModel::class.java

    /**
     * Unlike the plan screen, the 105dp plus top inset margin goes on the recycler view itself,
     * not on a title.
     */
    override fun insetRules(v: View, insets: SystemWindowInsets) {
        val impl = insets
        val insetsBottom = impl.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        val top = impl.getInsets(WindowInsetsCompat.Type.systemBars()).top

        (dataBinding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).height =
            (actionBarSize() + top).toInt()

        // Toolbar height and top padding both grow by the status bar inset, so its content keeps
        // action-bar height.
        dataBinding.toolbar.updatePadding(
            top = top
        )

        dataBinding.recyclerView.updatePadding(
            bottom = insetsBottom
        )

        (dataBinding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            105.0f.dpInPx(this).toInt() + top

        // The spinner's resting point is the top inset plus the action bar size, just under the
        // toolbar.
        dataBinding.refreshLayout.setProgressViewOffset(
            true, 0, top + actionBarSize().toInt()
        )
    }

    override fun layoutToInflate() = ResourceIds.activity_nutrition_program_plan_detail_category

    override fun doOnCreated() {
        setSupportActionBar(dataBinding.toolbar)

        dataBinding.scrollView.setOnScrollChangeListener(
            PlanDetailScrollListener(this, 3)
        )

        dataBinding.refreshLayout.setupSwipeToRefreshLayout(this, resourcesHolder)

        dataBinding.recyclerView.apply {
            val linearLayoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }

            layoutManager = linearLayoutManager
            // Spacing is added only when the list has no decoration yet, so a repeated setup does
            // not double it.
            if (itemDecorationCount <= 0) {
                CommonUtils.addSectionSpacing(this, "getContext(...)", 8.0f, SpaceItemDecorations.Companion, this)
            }

            // Clears the RECIPES state before the observer for that same key is registered.
            viewModel.resetStates(RECIPES)
            // recipesAdapter is the only binder passed; reading it here builds the lazy adapter
            // before it is assigned below.
            viewModel.setPagedObserver(
                this@NutritionPlanDetailCategoryActivity,
                arrayOf<ListItemBinder>(recipesAdapter),
                RECIPES,
                CaseDispatchLambda(14, this, this@NutritionPlanDetailCategoryActivity)
            )

            // layoutManager was just set, so the PagedListLoader is attached; it receives that
            // manager and this activity.
            layoutManager?.let {
                addOnScrollListener(
                    PagedListLoader(
                        it,
                        this@NutritionPlanDetailCategoryActivity,
                        8
                    )
                )
            }
            adapter = recipesAdapter
        }

        // The title comes from the meal slot's string resource, not from a name argument.
        dataBinding.toolbar.title = getString(mealSlotType.textResId)

        dataBinding.icon.loadImage(coverImageUrl, DrawableResourceIds.img_header_background_empty_state)
        dataBinding.icon.greyScaleAndAlpha(
            128
        )

        // Triggers the first fetch once the observer and list are in place.
        onRefresh()
    }

    /**
     * Created once on first access and shared by the paged observer and the recycler view.
     */
    val recipesAdapter by lazy {
        RecipeAdapter(this)
    }

    override fun onRefresh() {
        // Any value the call returns is not used here; the spinner is stopped straight after.
        viewModel.fetchMealSlotsPlanByType(nutritionId, mealSlotType.type)
        dataBinding.refreshLayout.stopRefreshing()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                val tracker = analyticsTracker
                val elementLabel = AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value
                val elementAction = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value
                val screenArea = ScreenArea.SCREEN_AREA_TOOLBAR.value
                // The bundle belongs to the tracker's activity and is reused for every event, so
                // clear drops keys from any earlier event first.
                val activity = tracker.activity
                val eventBundle = activity.bundle
                eventBundle.clear()
                eventBundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementLabel)
                eventBundle.putString(
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value
                )
                eventBundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_ACTION.value, elementAction)
                // The user id is read from the activity's view model at click time.
                eventBundle.putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.getGtmUserId())
                eventBundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
                // The feature topic comes from the tracker, while the feature itself is always the
                // explore area.
                eventBundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, tracker.topicForCategory())
                eventBundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_EXPLORE.value)
                tracker.logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, eventBundle)
                finish()
            }
            else -> throw UnsupportedOperationException("Invalid Menu option.")
        }
        // Reached only after home; any other item id has already thrown.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Finishes directly without calling super.
     */
    override fun onBackPressed() {
        finish()
    }

    companion object {
        /**
         * A single key shared by resetStates and setPagedObserver, so both act on the same paged
         * state.
         */
        private const val RECIPES = "RECIPES"
        const val NO_FLAGS = 0
    }
}
