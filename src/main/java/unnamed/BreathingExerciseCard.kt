package unnamed

import com.valmedex.network.models.response.explore.ExploreBreathingExerciseModel

/**
 * Being a data class, equality and copy include the callback, so cards with different lambdas are
 * not equal.
 */
data class BreathingExerciseCard(
    val item: ExploreBreathingExerciseModel,
    val loadingCallback: () -> Unit
) {
    /** The exercise the card shows. */
    val exercise: ExploreBreathingExerciseModel get() = item

    /** Runs once the tap has been handled (bookmark request or exercise start). */
    val onUpdate: () -> Unit get() = loadingCallback
}
