/*
 * Wraps a click on a workout search result as a zero-argument function whose behaviour is fixed by
 * the constructor used. Both cases call clickListener with the stored position and a new
 * WorkoutSearchCard built from the item; they differ in the ClickType and in the index given to
 * the DispatchingFunctionRef on the view holder.
 */
package unnamed

import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.section.screens.explore.browse.workouts.search_workout.WorkoutSearchItemViewHolder

class WorkoutSearchClickAction : () -> Any? {
    val caseIndex: Int
    val viewHolder: WorkoutSearchItemViewHolder
    val clickListener: (Int, WorkoutSearchCard, ClickType) -> Unit
    val position: Int
    val item: ExploreModel

    /**
     * Taking the view holder first selects the card-click case, caseIndex 1.
     */
    constructor(
        viewHolder: WorkoutSearchItemViewHolder,
        clickListener: (Int, WorkoutSearchCard, ClickType) -> Unit,
        position: Int,
        item: ExploreModel
    ) {
        this.caseIndex = 1
        this.viewHolder = viewHolder
        this.clickListener = clickListener
        this.position = position
        this.item = item
    }

    /**
     * Taking the listener first selects the favourite case, caseIndex 0; only the parameter order
     * tells the two constructors apart.
     */
    constructor(
        clickListener: (Int, WorkoutSearchCard, ClickType) -> Unit,
        position: Int,
        item: ExploreModel,
        viewHolder: WorkoutSearchItemViewHolder
    ) {
        this.caseIndex = 0
        this.clickListener = clickListener
        this.position = position
        this.item = item
        this.viewHolder = viewHolder
    }

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                // The favourite case passes index 23 and never changes the view holder's loading
                // state.
                clickListener(position, WorkoutSearchCard(item, DispatchingFunctionRef(o = viewHolder, i = 23)), ClickType.FAV)
                Unit
            }
            else -> {
                // Only a card click shows the loading state, before the listener runs, and it
                // passes index 24.
                viewHolder.setLoading(true)
                clickListener(position, WorkoutSearchCard(item, DispatchingFunctionRef(o = viewHolder, i = 24)), ClickType.CARD)
                Unit
            }
        }
    }
}
