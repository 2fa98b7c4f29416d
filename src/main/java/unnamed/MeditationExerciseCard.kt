/*
 * Wraps an explore meditation exercise together with a loading callback and gives equality,
 * hashing and text over both fields, in the manner of a data class.
 */
package unnamed

import com.valmedex.network.models.response.explore.ExploreMeditationExerciseModel
import kotlin.jvm.internal.FunctionReferenceImpl

class MeditationExerciseCard(
    item: ExploreMeditationExerciseModel,
    loadingCallback: Function0<*>,
) {
    val item: ExploreMeditationExerciseModel = item
    /**
     * The cast throws if the callback passed in is not a function reference, for example a plain
     * lambda.
     */
    val loadingCallback: FunctionReferenceImpl = loadingCallback as FunctionReferenceImpl

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeditationExerciseCard) return false
        if (item != other.item) return false
        if (loadingCallback != other.loadingCallback) return false
        return true
    }

    override fun hashCode(): Int = loadingCallback.hashCode() + item.hashCode() * 31

    override fun toString(): String = "MeditationExerciseCard(item=$item, loadingCallback=$loadingCallback)"
}
