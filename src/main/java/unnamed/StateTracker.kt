/*
 * Base class for trackers that hold a current state and notify their listeners on the main-thread
 * executor when it changes. Subclasses supply readState, startTracking and stopTracking.
 */
package unnamed

import android.content.Context
import androidx.work.impl.utils.taskexecutor.TaskExecutor as HandlerHolder

abstract class StateTracker(
    context: Context,
    val taskExecutor: HandlerHolder
) {

    val appContext: Context = context.applicationContext
    private val lock = Any()
    /**
     * Keeps listeners in insertion order and ignores duplicates.
     */
    private val listeners = linkedSetOf<Any>()
    var currentState: Any? = null

    abstract fun readState(): Any?

    fun setState(state: Any?) {
        synchronized(lock) {
            // A null current state always triggers a dispatch, even when the new state is also
            // null.
            if (currentState == null || currentState != state) {
                currentState = state
                // Notify a snapshot of the listeners on the executor
                taskExecutor.mainThreadExecutor.execute(DispatchRunnable2(27, listeners.toList(), this))
            }
        }
    }

    abstract fun startTracking()

    abstract fun stopTracking()
}
