/*
 * Watches a fixed set of table ids and signals the factory's channel when any of them is
 * invalidated. tableIds and tableNames are parallel arrays. onInvalidated maps the matching ids to
 * names and offers a single Unit if at least one matched.
 */
package unnamed

class TableInvalidationObserver(
    val observer: ChunkExtractorFactory,
    val tableIds: IntArray,
    val tableNames: Array<String>,
) {
    init {
        // Fails with IllegalStateException if the two arrays differ in length.
        check(tableIds.size == tableNames.size)
    }

    /**
     * Precomputed so the single-table case can skip building a set on every call.
     */
    val triggerTables = if (tableNames.isEmpty()) emptySet() else setOf(tableNames[0])

    fun onInvalidated(invalidatedTablesIds: Set<Int>) {
        val invalidatedTables = when (tableIds.size) {
            0 -> emptySet()
            1 -> if (tableIds[0] in invalidatedTablesIds) triggerTables else emptySet()

            else -> buildSet {
                for ((index, id) in tableIds.withIndex()) {
                    if (id in invalidatedTablesIds) {
                        add(tableNames[index])
                    }
                }
            }
        }

        if (invalidatedTables.isNotEmpty()) {
            // offer does not suspend; the signal is dropped if the channel cannot take it right
            // now.
            observer.channel.offer(Unit)
        }
    }
}
