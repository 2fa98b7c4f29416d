package unnamed

import com.valmedex.network.models.response.explore.ExploreBreathingExerciseModel

/**
 * Being a data class, equality and copy include the callback, so cards with different lambdas are
 * not equal.
 */
data class BreathingExerciseCard(
    val item: ExploreBreathingExerciseModel,
    val loadingCallback: () -> Unit
)
