/*
 * A click callback for a workout list item that reports either a card click or a favourite click
 * to the list's listener. The two constructors take the same arguments in different orders, and
 * that order alone sets the mode. invoke wraps the item in a WorkoutSearchCard with a
 * DispatchingFunctionRef on the holder, then calls the listener with the position and click type.
 */
package unnamed

import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.section.screens.explore.browse.workouts.list_workout.WorkoutItemViewHolder

class WorkoutClickAction : Function0<Unit> {
    // 1 = card click, 0 = favourite click
    val mode: Int
    val holder: WorkoutItemViewHolder
    val clickListener: Function3<Int, WorkoutSearchCard, ClickType, Unit>
    val position: Int
    val item: ExploreModel

    /**
     * With the holder as the first argument, the action is a card click (mode 1).
     */
    constructor(
        holder: WorkoutItemViewHolder,
        clickListener: Function3<Int, WorkoutSearchCard, ClickType, Unit>,
        position: Int,
        item: ExploreModel
    ) {
        this.mode = 1
        this.holder = holder
        this.clickListener = clickListener
        this.position = position
        this.item = item
    }

    /**
     * With the listener as the first argument, the action is a favourite click (mode 0).
     */
    constructor(
        clickListener: Function3<Int, WorkoutSearchCard, ClickType, Unit>,
        position: Int,
        item: ExploreModel,
        holder: WorkoutItemViewHolder
    ) {
        this.mode = 0
        this.clickListener = clickListener
        this.position = position
        this.item = item
        this.holder = holder
    }

    override operator fun invoke() {
        when (mode) {
            // A favourite click passes 21 to DispatchingFunctionRef and ClickType.FAV, and does
            // not touch the holder's loading state.
            0 -> clickListener(position, WorkoutSearchCard(item, DispatchingFunctionRef(o = holder, i = 21)), ClickType.FAV)
            else -> {
                // Only a card click puts the holder into loading before the listener runs. It
                // passes 22 and ClickType.CARD.
                holder.setLoading(true)
                clickListener(position, WorkoutSearchCard(item, DispatchingFunctionRef(o = holder, i = 22)), ClickType.CARD)
            }
        }
    }
}
