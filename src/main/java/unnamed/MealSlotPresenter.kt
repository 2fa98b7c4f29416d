package unnamed

import com.valmedex.section.screens.my_day.meal_slots.MealSlotActivity
import com.valmedex.support.helper.extensions.showCondition

/**
 * Loading state and off-plan reloads of the meal slot screen.
 */
class MealSlotPresenter(val activity: MealSlotActivity) {

    /**
     * A call with no arguments shows the indicator. Passing false hides it, stops pull-to-refresh
     * and, for a row position, rebinds that row so its loading shimmer clears.
     */
    fun setLoading(isLoading: Boolean = true, position: Int? = null) {
        val binding = activity.dataBinding
        binding.progressIndicator.showCondition(isLoading, false)
        if (!isLoading) {
            binding.srlMealSlotRecipesContainer.isRefreshing = false
            position?.let { activity.recipeAdapter.notifyItemChanged(it) }
        }
    }

    /**
     * Reloads the off-plan meals of the given day (yyyy-MM-dd).
     */
    fun loadForDate(date: String) {
        ApiCallHandler.observe(
            activity.viewModel.refreshOffMealData(date),
            activity,
            MealSlotObserver2(activity, this, 1)
        )
    }
}
