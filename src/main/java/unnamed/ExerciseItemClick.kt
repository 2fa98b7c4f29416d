package unnamed

import com.valmedex.network.models.response.explore.ExploreAudiobookExerciseModel

/**
 * What an audiobook card tap hands to the list listeners: the exercise and what its card does once
 * the tap has been handled (onDone(true): the bookmark icon flips, or the loading shimmer ends).
 */
class ExerciseItemClick(val model: ExploreAudiobookExerciseModel, val onDone: (Boolean) -> Unit) {
    val audiobook: ExploreAudiobookExerciseModel get() = model

    /** Called by the bookmark and open requests when they end. */
    val callback: () -> Unit = { onDone(true) }
    val onUpdate: () -> Unit get() = callback
}
