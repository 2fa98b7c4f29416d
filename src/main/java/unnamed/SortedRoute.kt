package unnamed

/**
 * Route of samples in which no two samples share a timestamp.
 */
data class SortedRoute(
    val route: ArrayList<LocationSample>
) {
    /**
     * Only a sorted copy is checked, and route keeps its given order. Equal timestamps throw
     * IllegalArgumentException.
     */
    init {
        val currentList = route.sortedBy { it.time }

        // Once sorted by time, every sample must be strictly later than the one before it.
        require(
            currentList.zipWithNext().all { (prev, next) -> prev.time < next.time }
        )
    }
}
