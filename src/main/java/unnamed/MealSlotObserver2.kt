/*
 * Observes two kinds of remote call result for a meal slot screen and passes each state on to the
 * activity's header, recipe list and loading indicator. The step set at construction decides how
 * the untyped value is read: 0 as a single meal slot result, and any other value as a whole-day
 * result. Loading shows placeholder rows. Success stores the data on the activity and the view
 * model before the rows are built, and failure shows a snackbar with the processed error. Both
 * success and failure end by clearing the loading flag through the callback.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.network.models.response.authorized.UserMeMyDayMealSlotModel
import com.valmedex.network.models.response.authorized.UserMeMyDayModel
import com.valmedex.section.screens.my_day.meal_slots.MealSlotActivity
import com.valmedex.section.screens.my_day.meal_slots.MealSlotsViewModel
import com.valmedex.support.helper.extensions.showCondition

class MealSlotObserver2(
    val mealSlotActivity: MealSlotActivity,
    val callback: MealSlotPresenter,
    val step: Int,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (step) {
            0 -> {
                // A null value or a value that is not a CallResult throws here, because the
                // generic cast is unchecked and only the outer type is checked.
                val kc = t as CallResult<UserMeMyDayMealSlotModel>
                when {
                    // While loading, the empty state is hidden and the list shows placeholder
                    // rows.
                    kc.status.isLoading -> {
                        mealSlotActivity.headerHelper.showEmptyState(false)
                        mealSlotActivity.recipeAdapter.setList(TemporalHelper.createOtherList())
                    }
                    kc.status.isSuccess -> {
                        val data = kc.data

                        data?.run {
                            // The slot is stored on the activity first, because the header block
                            // below reads it back through the helper's activity property, not
                            // through this data.
                            mealSlotActivity.mealSlotData = this

                            mealSlotActivity.headerHelper.run {
                                activity.mealSlotData?.let { slot ->
                                    showTotals(slot.calorieGoal, slot.trackedNutritionFacts.calorie)
                                }

                                // The empty state shows when the slot's recipe list is null or has
                                // no items.
                                showEmptyState(activity.mealSlotData?.recipes.isNullOrEmpty())

                                val adapter = activity.recipeAdapter
                                val slot = activity.mealSlotData
                                if (slot != null) {
                                    (activity.viewModel as MealSlotsViewModel).apply {
                                        originalRecipes = slot.recipes
                                        originalTrackedRecipes = slot.loggedRecipes
                                    }

                                    adapter.setList((activity.viewModel as MealSlotsViewModel).getBuildList())
                                } else {
                                    // If the helper's activity holds no slot, the default rows are
                                    // shown.
                                    adapter.setList(TemporalHelper.createDefaultList())
                                }
                            }
                        }

                        // This runs even when data is null: the header and list then stay as they
                        // were, but loading still clears.
                        callback.setLoading(false)
                    }
                    else -> {
                        // Any status that is neither loading nor success counts as a failure. The
                        // list gets fallback rows built from that status, and then the error
                        // payload becomes a snackbar message.
                        mealSlotActivity.recipeAdapter
                            .setList(TemporalHelper.createListWithFallback(kc.status))

                        mealSlotActivity.showSnackBar(
                            mealSlotActivity.processRemoteError(kc.status.payload)
                        )

                        callback.setLoading(false)
                    }
                }
            }
            else -> {
                // Every step other than 0 reads the value as a whole-day result, with the same
                // unchecked cast.
                val kc = t as CallResult<UserMeMyDayModel>
                when {
                    kc.status.isLoading -> {
                        mealSlotActivity.headerHelper.showEmptyState(false)
                        mealSlotActivity.recipeAdapter.setList(TemporalHelper.createOtherList())
                    }
                    kc.status.isSuccess -> {
                        val data = kc.data
                        // A null day, a null eat section or a null list all lead to the default
                        // rows below.
                        val loggedRecipes = data?.eat?.loggedRecipes

                        if (loggedRecipes != null) {
                            // Stored before the header block, which reads it back through the
                            // helper's activity.
                            mealSlotActivity.offPlanData = loggedRecipes

                            mealSlotActivity.headerHelper.run {
                                showEmptyState(false)

                                activity.offPlanData?.run {
                                    showTracked(trackedNutritionFacts.calorie)

                                    // Nothing to show when no meal has any logged recipe
                                    if (this.meals.isEmpty() || this.meals.all { it.recipes.isEmpty() }) {
                                        // With no meals, or only empty meals, the screen closes
                                        // instead of showing an empty list; for example, two meals
                                        // with zero recipes each finish the activity.
                                        activity.finish()
                                    } else {
                                        (activity.viewModel as MealSlotsViewModel).offPlanMeals = (
                                            this.meals
                                        )

                                        // If normalizing leaves no rows, the default rows are
                                        // shown instead.
                                        activity.recipeAdapter.setList(
                                            (activity.viewModel as MealSlotsViewModel)
                                                .getNormalizedOffPlanRecipes()
                                                .ifEmpty { TemporalHelper.createDefaultList() }
                                        )
                                    }
                                }
                            }
                        } else {
                            mealSlotActivity.recipeAdapter.setList(TemporalHelper.createDefaultList())
                        }

                        // The totals row is visible only when logged recipes exist, whichever
                        // branch ran above.
                        mealSlotActivity.dataBinding.tvMealSlotTotals.showCondition(data?.eat?.loggedRecipes != null)

                        callback.setLoading(false)
                    }
                    else -> {
                        // Unlike step 0, a failure here leaves the list unchanged, and only the
                        // snackbar reports the error.
                        callback.setLoading(false)

                        mealSlotActivity.showSnackBar(
                            mealSlotActivity.processRemoteError(kc.status.payload)
                        )
                    }
                }
            }
        }
    }
}
