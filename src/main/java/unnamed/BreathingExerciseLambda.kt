/*
 * Turns a tap on one breathing exercise list item into a call to the click listener. The
 * constructor used sets kind, and invoke passes the item's position and a BreathingExerciseCard
 * for it. The click goes out as CARD for kind 1 and as FAV otherwise. Each card carries, as its
 * callback, the invoke of a ValidationActionFunction built on the same view holder, with 13 for
 * the card path and 12 for the fav path.
 */
package unnamed

import com.valmedex.network.models.response.explore.ExploreBreathingExerciseModel
import com.valmedex.section.screens.explore.browse.breathing.list_breathing.BreathingExerciseItemViewHolder

class BreathingExerciseLambda : () -> Unit {

    val kind: Int
    val viewHolder: BreathingExerciseItemViewHolder
    val clickListener: (Int, BreathingExerciseCard, ClickType) -> Unit
    val position: Int
    val item: ExploreBreathingExerciseModel

    /**
     * Takes the same parameter types as the other constructor in a different order; this
     * view-holder-first order alone makes it the card path (kind 1).
     */
    constructor(
        viewHolder: BreathingExerciseItemViewHolder,
        clickListener: (Int, BreathingExerciseCard, ClickType) -> Unit,
        position: Int,
        item: ExploreBreathingExerciseModel
    ) {
        this.kind = 1
        this.viewHolder = viewHolder
        this.clickListener = clickListener
        this.position = position
        this.item = item
    }

    /**
     * This listener-first order makes it the favourite path (kind 0).
     */
    constructor(
        clickListener: (Int, BreathingExerciseCard, ClickType) -> Unit,
        position: Int,
        item: ExploreBreathingExerciseModel,
        viewHolder: BreathingExerciseItemViewHolder
    ) {
        this.kind = 0
        this.clickListener = clickListener
        this.position = position
        this.item = item
        this.viewHolder = viewHolder
    }

    override fun invoke() =
        when (kind) {
            1 -> {
                // Only the card path turns the shimmer on, and it does so before the listener is
                // called.
                viewHolder.setShimmerVisible(true)
                clickListener(
                    position,
                    BreathingExerciseCard(
                        item,
                        ValidationActionFunction(
                            viewHolder,
                            13
                        )::invoke
                    ),
                    ClickType.CARD
                )
            }

            else -> {
                clickListener(
                    position,
                    BreathingExerciseCard(
                        item,
                        ValidationActionFunction(
                            viewHolder,
                            12
                        )::invoke
                    ),
                    ClickType.FAV
                )
            }
        }
}
