package unnamed

class FullyDrawnReporter(
    executor: ReportFullyDrawnExecutor,
    reportFullyDrawn: () -> Unit
) {
    /** Guards [reported] and [callbacks]. */
    val lock = Any()
    /** Callbacks run once drawing has been reported. */
    val callbacks = ArrayList<() -> Unit>()
    /** Whether [runPendingCallbacks] has run. */
    var reported = false

    /**
     * Marks the report done and runs each queued callback once under the lock. The list is then
     * emptied so no callback runs twice.
     */
    fun runPendingCallbacks() {
        synchronized(lock) {
            reported = true
            callbacks.forEach { it() }
            callbacks.clear()
        }
    }
}
