/*
 * Reacts to remote call results on a meal slot screen, with variant choosing the action: tracking
 * a recipe, untracking it, or fetching a recipe to open. Every branch follows one pattern. A
 * loading status shows the presenter's loading state, and any finished status clears it for
 * slotPosition. Failures show the activity's processed remote error in a snack bar. On success,
 * tracking and untracking reload the slot, show a confirmation and log an analytics event, while
 * the open path launches the recipe screen. payload's type depends on variant: a recipe name
 * String for 0 and 1, and a MealSlotRecipeModel otherwise.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.network.models.response.authorized.MealSlotRecipeModel
import com.valmedex.network.models.response.authorized.RecipeModel
import com.valmedex.section.screens.my_day.meal_slots.MealSlotActivity
import com.valmedex.support.helper.extensions.android.start

class MealSlotObserver(
    private val mealSlotOwner: MealSlotPresenter,
    private val slotPosition: Int,
    private val mealSlotActivity: MealSlotActivity,
    private val payload: Any,
    // 0: track recipe, 1: untrack recipe, otherwise: open recipe
    private val variant: Int
) : Observer<CallResult<*>> {
    override fun onChanged(result: CallResult<*>) {
        when (variant) {
            0 -> {
                // The cast throws ClassCastException if payload is not a String for this variant.
                val recipeName = payload as String
                val status = result.status
                // Loading and success are checked first, and any other status falls through to the
                // error branch.
                if (status.isLoading) {
                    mealSlotOwner.setLoading()
                } else if (status.isSuccess) {
                    mealSlotOwner.setLoading(false, slotPosition)
                    // The success path reloads the slot, so the tracked recipe appears.
                    mealSlotActivity.onRefresh()
                    mealSlotActivity.showSnackBar(
                        mealSlotActivity.getString(StringResourceIds.dashboard_meal_slot_tracked_recipe_message),
                        snackbarBackground = DrawableResourceIds.bg_snackbar_success
                    )
                    (mealSlotActivity.mealSlotBinder.value as MealTrackingLogger).logMealEvent(
                        recipeName.lowercase(),
                        mealSlotActivity.getString(mealSlotActivity.mealSlotType!!.textResId).lowercase(),
                        AnalyticsParameter.PARAMETER_EVENT_ACTION_TRACK.value,
                        ScreenArea.FEATURE_TOPIC_MEAL_SLOTS.value,
                        ScreenArea.FEATURE_MY_DAY.value
                    )
                } else {
                    mealSlotOwner.setLoading(false, slotPosition)
                    mealSlotActivity.showSnackBar(
                        mealSlotActivity.processRemoteError(status.error)
                    )
                }
            }
            1 -> {
                val recipeName = payload as String
                val status = result.status
                if (status.isLoading) {
                    mealSlotOwner.setLoading()
                } else if (status.isSuccess) {
                    mealSlotOwner.setLoading(false, slotPosition)
                    mealSlotActivity.onRefresh()
                    // Untracking confirms with the failure-styled snack bar background, unlike
                    // tracking, which uses the success one.
                    mealSlotActivity.showSnackBar(
                        mealSlotActivity.getString(StringResourceIds.dashboard_meal_slot_untracked_recipe_message),
                        snackbarBackground = DrawableResourceIds.bg_snackbar_failure
                    )
                    (mealSlotActivity.mealSlotBinder.value as MealTrackingLogger).logMealEvent(
                        recipeName.lowercase(),
                        mealSlotActivity.getString(mealSlotActivity.mealSlotType!!.textResId).lowercase(),
                        AnalyticsParameter.PARAMETER_EVENT_ACTION_UNTRACK.value,
                        ScreenArea.FEATURE_TOPIC_MEAL_SLOTS.value,
                        ScreenArea.FEATURE_MY_DAY.value
                    )
                } else {
                    mealSlotOwner.setLoading(false, slotPosition)
                    mealSlotActivity.showSnackBar(
                        mealSlotActivity.processRemoteError(status.error)
                    )
                }
            }
            else -> {
                // Throws ClassCastException if payload is not a MealSlotRecipeModel.
                val mealSlotRecipe = payload as MealSlotRecipeModel
                val status = result.status
                if (status.isLoading) {
                    mealSlotOwner.setLoading()
                } else if (status.isSuccess) {
                    mealSlotOwner.setLoading(false, slotPosition)
                    // A successful call with no recipe data clears loading but opens nothing and
                    // shows no message.
                    val recipe = result.data as RecipeModel?
                    if (recipe != null) {
                        // A missing meal slot is passed as id -1.
                        val owner = mealSlotActivity
                        // openRecipe receives the recipe id together with the slot's type, data
                        // id, plan id and selected date, and the result is started from the
                        // activity.
                        owner.callManager.openRecipe(
                            owner,
                            recipe.id,
                            MealSlotType.MEAL_SLOTS,
                            owner.mealSlotType,
                            owner.mealSlotData?.id ?: -1L,
                            mealSlotRecipe,
                            owner.nutritionPlanId,
                            owner.selectedDate
                        ).start(owner)
                    }
                } else {
                    mealSlotOwner.setLoading(false, slotPosition)
                    mealSlotActivity.showSnackBar(
                        mealSlotActivity.processRemoteError(status.error)
                    )
                }
            }
        }
    }
}
