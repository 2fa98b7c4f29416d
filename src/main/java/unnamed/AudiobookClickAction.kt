/*
 * Wraps a click on an audiobook exercise row as a no-argument function that reports the row's
 * position and item to a listener. The two constructors take the same values in a different order,
 * and the one used picks the behaviour: the first reports a favourite click, the second a card
 * click. Each passes a callback that updates the view holder with the listener's answer.
 */
package unnamed

import com.valmedex.network.models.response.explore.ExploreAudiobookExerciseModel
import com.valmedex.section.screens.explore.browse.audiobooks.tabs_audiobooks.AudiobookExerciseItemViewHolder

class AudiobookClickAction : () -> Unit {
    val type: Int
    val viewHolder: AudiobookExerciseItemViewHolder
    val clickListener: (Int, ExerciseItemClick, ClickType) -> Unit
    val position: Int
    val item: ExploreAudiobookExerciseModel

    constructor(
        clickListener: (Int, ExerciseItemClick, ClickType) -> Unit,
        position: Int,
        item: ExploreAudiobookExerciseModel,
        viewHolder: AudiobookExerciseItemViewHolder
    ) {
        this.type = 0
        this.viewHolder = viewHolder
        this.clickListener = clickListener
        this.position = position
        this.item = item
    }

    constructor(
        viewHolder: AudiobookExerciseItemViewHolder,
        clickListener: (Int, ExerciseItemClick, ClickType) -> Unit,
        position: Int,
        item: ExploreAudiobookExerciseModel
    ) {
        this.type = 1
        this.viewHolder = viewHolder
        this.clickListener = clickListener
        this.position = position
        this.item = item
    }

    override fun invoke() {
        when (type) {
            0 -> clickListener(position, ExerciseItemClick(item) { viewHolder.setFavIconRes(it) }, ClickType.FAV)
            else -> {
                // Shimmer is switched on before the listener runs; nothing in this class switches
                // it off again.
                viewHolder.setShimmerVisible(true)

                clickListener(
                    position,
                    ExerciseItemClick(item) { viewHolder.showLock(it) },
                    ClickType.CARD
                )
            }
        }
    }
}
