/*
 * Shows the detail of one recipe. initializesArguments turns the launch extras into the recipe,
 * meal slot, plan, date and source fields. doOnCreated then hides the bookmark for PLANS and
 * starts the detail fetch on the view model, handled by a RecipeResultObserver. onResult takes the
 * answer from the tracking confirmation and, by the answer's source, untracks a meal slot recipe
 * or tracks or untracks an explore recipe. Every network call goes through the activity reached
 * via the presenter and is observed with the activityRef value as owner.
 */
package com.valmedex.section.screens.my_day.recipes

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as gz6
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.valmedex.network.models.response.authorized.MealSlotRecipeModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.my_day.meal_slots.MealSlotsViewModel
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.manager.CallManager
import unnamed.AndroidCompatUtils
import unnamed.ApiCallHandler
import unnamed.MealSlotTrackingConfirmationResultData
import unnamed.MealSlotType
import unnamed.MealType
import unnamed.RecipeActivityBinding
import unnamed.RecipeActivityHolder
import unnamed.RecipeLambda
import unnamed.RecipeResultObserver
import unnamed.RecipeTabType
import unnamed.ResourceIds
import unnamed.ResultListener
import unnamed.StringResources

class RecipeActivity : BaseActivity<RecipeActivityBinding, MealSlotsViewModel>(),
    ResultListener<MealSlotTrackingConfirmationResultData> {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0

        /**
         * Returns the activityRef lazy value cast to RecipeActivity; loadingTarget just forwards
         * to it.
         */
        @JvmStatic
        fun activityOf(activity: RecipeActivity): RecipeActivity = activity.activityRef.value as RecipeActivity

        @JvmStatic
        fun loadingTarget(activity: RecipeActivity): RecipeActivity = activityOf(activity)
    }

    init {
        RecipeTabType.values()
    }

    override fun layoutToInflate(): Int = ResourceIds.activity_myday_recipe
    /**
     * Holds a string resource id; defaultTitleRes returns this same value on each read.
     */
    val layoutId: Int = StringResources.dashboard_recipe_fragment
    val defaultTitleRes: Int get() = layoutId
    /**
     * Resolves to this activity itself on first read.
     */
    val hostActivity: Lazy<RecipeActivity> = lazy { this }

    override val viewContainer: View get() = dataBinding.container

    override val viewModelClass: Class<MealSlotsViewModel> = MealSlotsViewModel::class.java

    /**
     * Four lazies built by RecipeLambda, told apart by the index 0 to 3, each created on first
     * access and cached. activityRef is the observer owner for every call, and presenter is read
     * as the RecipeActivityHolder.
     */
    val activityRef: Lazy<Any?> = lazy(RecipeLambda(this, 0))
    val viewHelper: Lazy<Any?> = lazy(RecipeLambda(this, 1))
    val presenter: Lazy<Any?> = lazy(RecipeLambda(this, 2))
    val loadingHelper: Lazy<Any?> = lazy(RecipeLambda(this, 3))

    /**
     * Both ids stay -1 when their key is absent, and the meal slot untrack in onResult sends them
     * as they are.
     */
    var recipeId: Long = -1
    var mealSlotId: Long = -1
    var mealSlotRecipe: MealSlotRecipeModel? = null
    var nutritionPlanId: String? = null
    var mealSlotType: MealType? = null
    var recipeSource: MealSlotType = MealSlotType.MEAL_SLOTS
    var selectedDate: String? = null

    lateinit var callManager: CallManager

    var bundle: Bundle = Bundle()

    /**
     * Throws ClassCastException if the presenter value is not a RecipeActivityHolder.
     */
    fun recipeHolder(): RecipeActivityHolder = presenter.value as RecipeActivityHolder

    /**
     * Example: a 24px top inset with a 56px action bar makes the toolbar container 80 tall with 24
     * of top padding, and a 48px bottom inset gives the sticky button a 48px bottom margin.
     */
    override fun insetRules(v: View, insets: gz6) {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        (dataBinding.clToolbarContainer.layoutParams as ViewGroup.MarginLayoutParams).height =
            actionBarSize().toInt() + systemBars.top
        val toolbarContainer = dataBinding.clToolbarContainer
        toolbarContainer.setPadding(
            toolbarContainer.paddingLeft,
            systemBars.top,
            toolbarContainer.paddingRight,
            toolbarContainer.paddingBottom
        )
        (dataBinding.layoutStickyActionButton.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
            systemBars.bottom
    }

    override fun doOnCreated() {
        // The bookmark is shown for every source except PLANS.
        dataBinding.btnBookmarkOption.showCondition(recipeSource != MealSlotType.PLANS)
        val activity = recipeHolder().activity
        // The fetch uses the recipeId of the holder's activity and is observed with
        // RecipeResultObserver index 0; onResult uses other indexes.
        ApiCallHandler.observe(
            activity.viewModel.fetchBrowseRecipeDetailData(activity.recipeId),
            activity.activityRef.value as RecipeActivity,
            RecipeResultObserver(activity, 0)
        )
    }

    override fun initializesArguments(arguments: Bundle) {
        recipeId = arguments.getLong("RECIPE_ID", -1L)
        mealSlotRecipe = AndroidCompatUtils.getParcelableCompat(
            arguments, "MEAL_SLOT_DATA", MealSlotRecipeModel::class.java
        ) as MealSlotRecipeModel?
        // Enums are stored as ordinals: -1 means null, a missing key falls back to the default
        val mealTypeIndex = arguments.getInt("MEAL_SLOT_TYPE", -2)
        // Example: 2 picks MealType.values()[2], while an index past the last constant throws
        // ArrayIndexOutOfBoundsException.
        mealSlotType = if (mealTypeIndex >= 0) {
            MealType.values()[mealTypeIndex]
        } else if (mealTypeIndex == -1) {
            null
        } else {
            MealType.BREAKFAST
        }
        mealSlotId = arguments.getLong("MEAL_SLOT_ID", -1L)
        // Both stay null when absent, and then the ordinal 0 branch of onResult makes no call.
        nutritionPlanId = arguments.getString("NUTRITION_PLAN_ID")
        selectedDate = arguments.getString("SELECTED_DATE")
        // An explicit -1 falls back to MEAL_SLOTS, as a missing key does.
        val sourceIndex = arguments.getInt("RECIPE_SOURCE", -2)
        val source: MealSlotType = if (sourceIndex >= 0) {
            MealSlotType.values()[sourceIndex]
        } else {
            MealSlotType.MEAL_SLOTS
        }
        recipeSource = source
    }

    fun setShowLoadingIndicator(show: Boolean) {
        val indicator = dataBinding.loadingIndicator
        indicator.showCondition(show, false)
    }

    /**
     * Picks the call by the ordinal of result.source; any ordinal above 3 throws
     * NoWhenBranchMatchedException.
     */
    override fun onResult(result: MealSlotTrackingConfirmationResultData) {
        when (result.source.ordinal) {
            0 -> {
                // Untracking needs both selectedDate and nutritionPlanId; if either is null the
                // result is dropped without a call.
                val date = selectedDate
                if (date != null) {
                    val planId = nutritionPlanId
                    if (planId != null) {
                        val activity = recipeHolder().activity
                        ApiCallHandler.observe(
                            activity.viewModel.untrackRecipe(planId, mealSlotId, recipeId, date),
                            activity.activityRef.value as RecipeActivity,
                            RecipeResultObserver(activity, 1)
                        )
                    }
                }
            }
            // Ordinals 1 and 2 both track. The recipe id, meal type and date come from the result,
            // not the fields, and a false userChoice skips the call.
            1, 2 -> {
                val date = result.date
                val mealType = result.mealType
                val exploreRecipeId = result.recipeId
                if (exploreRecipeId != null && mealType != null && date != null && result.userChoice) {
                    val activity = recipeHolder().activity
                    ApiCallHandler.observe(
                        activity.viewModel.trackExploreRecipe(exploreRecipeId, mealType, date),
                        activity.activityRef.value as RecipeActivity,
                        RecipeResultObserver(activity, 5)
                    )
                }
            }
            // Same checks as the tracking branch, but untracks, observed with index 4.
            3 -> {
                val date = result.date
                val mealType = result.mealType
                val exploreRecipeId = result.recipeId
                if (exploreRecipeId != null && mealType != null && date != null && result.userChoice) {
                    val activity = recipeHolder().activity
                    ApiCallHandler.observe(
                        activity.viewModel.untrackExploreRecipe(exploreRecipeId, mealType, date),
                        activity.activityRef.value as RecipeActivity,
                        RecipeResultObserver(activity, 4)
                    )
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Closes the screen straight away without calling the superclass handler.
     */
    override fun onBackPressed() {
        finish()
    }
}
