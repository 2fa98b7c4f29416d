/*
 * A suspending body that registers a listener on the owner's tracker and hands it the current
 * state. It then passes a TrackerCallback built from the owner and listener to awaitClose2 with
 * the same scope.
 */
package unnamed

class TrackerStateCollector(val owner: ConstraintTrackerController) : suspend (ConstraintScheduler) -> Unit {

    override suspend fun invoke(scope: ConstraintScheduler) {
        val listener = TrackerStateListener(owner, scope)
        val tracker = owner.tracker
        // Holding the lock keeps adding the listener, reading the first state and starting
        // tracking together while other collectors subscribe.
        synchronized(tracker.lock) {
            // If the set already holds an equal listener, add returns false and no state is
            // delivered.
            if (tracker.listeners.add(listener)) {
                // The first listener reads the initial state and starts tracking
                if (tracker.listeners.size == 1) {
                    tracker.currentState = tracker.readState()
                    AppLogger.get().debug(
                        TrackerLog.TAG,
                        tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                    )
                    tracker.startTracking()
                }
                listener.onStateChanged(tracker.currentState)
            }
        }
        val removeAction = TrackerCallback(0, owner, listener)
        awaitClose2(scope, removeAction)
    }
}
