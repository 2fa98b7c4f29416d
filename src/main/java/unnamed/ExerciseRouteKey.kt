package unnamed

class ExerciseRouteKey(
    val exerciseRoute: SortedRoute
) : ArgumentValidator() {
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is ExerciseRouteKey -> other.exerciseRoute == exerciseRoute
            else -> false
        }
    }

    /**
     * A constant hash stays consistent with route-based equality, but every key hashes alike.
     */
    override fun hashCode(): Int {
        return 0
    }
}
