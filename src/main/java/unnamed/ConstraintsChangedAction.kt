package unnamed

import androidx.work.Logger as Logger3

/** Logs that the constraints affecting [workSpec] changed. */
class ConstraintsChangedAction(private val workSpec: TrackedWork) : suspend (TaskScope) -> Unit {
    /**
     * This only logs at debug level. The message text comes from TrackedWork's toString.
     */
    override suspend fun invoke(scope: TaskScope) {
        Logger3.get().debug(ConstraintsLog.TAG, "Constraints changed for $workSpec")
    }
}
