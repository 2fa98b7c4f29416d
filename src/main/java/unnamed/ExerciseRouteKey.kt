/*
 * Wraps a SortedRoute as an ExerciseRouteResult whose equality depends only on that route.
 * hashCode is a constant 0, so equal keys always share a hash.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ExerciseRouteResult's constructor is internal to connect-client

package unnamed

class ExerciseRouteKey(
    val exerciseRoute: SortedRoute
) : androidx.health.connect.client.records.ExerciseRouteResult() {
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is ExerciseRouteKey -> other.exerciseRoute == exerciseRoute
            else -> false
        }
    }

    override fun hashCode(): Int {
        return 0
    }
}
