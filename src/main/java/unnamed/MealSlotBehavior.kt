/*
 * Sets up the meal slot screen and writes its totals line. setupViews wires swipe-to-refresh and a
 * vertical recipe list. The show methods build goal and tracked text and pass label segments to
 * makeBold. showEmptyState switches between the empty container and the list. isEmpty is only
 * declared here.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.valmedex.section.screens.my_day.meal_slots.MealSlotActivity
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.list.swiperefresh.setupSwipeToRefreshLayout
import com.valmedex.support.helper.extensions.text.makeBold

class MealSlotBehavior(
    val activity: MealSlotActivity
) {

    var isEmpty = false

    fun setupViews() {
        val binding = activity.dataBinding as MealSlotBinding
        // Uses !! on resourcesHolder, so this throws if the activity has not set it yet.
        setupSwipeToRefreshLayout(binding.srlMealSlotRecipesContainer, activity, activity.resourcesHolder!!)
        binding.rvMealSlotRecipes.apply {
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {}
            clipChildren = false
            adapter = activity.recipeAdapter
        }
    }

    fun showTotals(goal: String, tracked: String) {
        val tvMealSlotTotals = (activity.dataBinding as MealSlotBinding).tvMealSlotTotals
        val goalLabel = ViewUtils.getViewString(R.string.general_goal_label, tvMealSlotTotals)
        val goalRange = goalLabel + ":"

        val trackedLabel = ViewUtils.getViewString(R.string.general_tracked_label, tvMealSlotTotals)
        val trackedRange = "  •  " + trackedLabel + ":"

        // Example: goal "2000" and tracked "1500" give "<goal label>: 2000  •  <tracked label>:
        // 1500". Both range strings passed below occur in this text exactly as written, colon
        // included.
        tvMealSlotTotals.text = goalLabel + ": " + goal + "  •  " + trackedLabel + ": " + tracked

        tvMealSlotTotals.makeBold(R.font.archivo_bold, R.color.background01, goalRange, trackedRange)
    }

    fun showTracked(tracked: String) {
        val tvMealSlotTotals = (activity.dataBinding as MealSlotBinding).tvMealSlotTotals
        val trackedLabel = ViewUtils.getViewString(R.string.general_tracked_label, tvMealSlotTotals)
        val trackedRange = trackedLabel + ":"

        tvMealSlotTotals.text = trackedLabel + ": " + tracked
        // Only the tracked label segment is passed here, because this text has no goal part.
        tvMealSlotTotals.makeBold(R.font.archivo_bold, R.color.background01, trackedRange)
    }

    fun showEmptyState(ready: Boolean) {
        val binding = activity.dataBinding as MealSlotBinding
        binding.emptyState.clMealSlotEmptyContainer.showCondition(ready)
        // ready goes to the empty container and its negation goes to the list, so the two never
        // get the same condition.
        binding.rvMealSlotRecipes.showCondition(!ready)
    }
}
