package unnamed

import android.os.Bundle
import com.valmedex.network.models.response.authorized.RecipeModel
import com.valmedex.section.screens.my_day.recipes.RecipeActivity
import com.valmedex.support.helper.extensions.android.putEnum

/**
 * Track button of a recipe opened from a meal slot: [kind] 0 asks to untrack it through the
 * tracking sheet (answered in RecipeActivity.onResult), any other kind tracks it in the slot.
 */
class RecipeTrackClickListener(
    private val host: RecipeCallbackHost,
    private val recipe: RecipeModel,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        val activity = host.activity
        if (kind == 0) {
            activity.mealSlotRecipe?.let {
                AppUtilityHub.newRecipeFragment(it, -1, ScreenArea.FEATURE_TOPIC_RECIPE_DETAIL)
                    .showForResult(activity, RecipeActivity.DEFAULT_REQUEST_CODE)
            }
        } else {
            val planId = activity.nutritionPlanId
            val date = activity.selectedDate
            // Without a plan id or a date the recipe is not tracked.
            if (planId != null && date != null) {
                ApiCallHandler.observe(
                    activity.viewModel.trackRecipe(planId, activity.mealSlotId, recipe.id, date),
                    activity,
                    RecipeResultObserver(activity, 3)
                )
            }
        }
        return Unit
    }
}

/**
 * Track button of a recipe opened from Explore: [kind] 0 tracks and any other kind untracks it,
 * both through the tracking sheet (the meal type and date are picked there).
 */
class TrackButtonClickListener(
    private val host: RecipeCallbackHost,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        val activity = host.activity
        val sheet = RecipeTrackingBottomSheet()
        sheet.arguments = Bundle().apply {
            putParcelable("RECIPE_DATA", activity.viewModel.recipe)
            putEnum("RECIPE_ACTION", if (kind == 0) RecipeAction.TRACK else RecipeAction.UNTRACK)
            putEnum("RECIPE_SOURCE", activity.recipeSource)
            putString("RECIPE_UNTRACK_DATE", activity.selectedDate)
            putString("FROM_TOPIC", ScreenArea.FEATURE_TOPIC_RECIPE_DETAIL.value)
        }
        sheet.showForResult(activity, RecipeActivity.DEFAULT_REQUEST_CODE)
        return Unit
    }
}
