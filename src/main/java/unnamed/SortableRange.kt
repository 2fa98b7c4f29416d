/*
 * Orders ranges by order, then by rank.
 */
package unnamed

class SortableRange(
    val order: Int,
    val rank: Int,
    val from: String,
    val to: String
) : Comparable<SortableRange> {
    override fun compareTo(other: SortableRange): Int = run {
        val orderComparison = order - other.order
        // Orders 1 and 2 give -1; equal orders with ranks 5 and 3 give 2.
        if (orderComparison == 0) rank - other.rank else orderComparison
    }
}
