/*
 * Creates each constraint tracker once, all on the application context and all sharing one task
 * executor. Three are receiver-based trackers told apart by their last argument, and one tracks
 * network state.
 */
package unnamed

import android.content.Context

/**
 * Holds the instances of each individual constraint tracker.
 */
class ConstraintTrackers(val context: Context, taskExecutor: TaskExecutor) {
    val batteryChargingTracker: ConstraintTracker<Boolean>
    /**
     * Unlike the others, this one is typed as the concrete receiver tracker.
     */
    val batteryNotLowTracker: ReceiverConstraintTracker
    val networkStateTracker: ConstraintTracker<NetworkState>
    val storageNotLowTracker: ConstraintTracker<Boolean>

    init {
        // The last argument selects the tracked constraint.
        batteryChargingTracker = ReceiverConstraintTracker(context.applicationContext, taskExecutor, 0)
        batteryNotLowTracker = ReceiverConstraintTracker(context.applicationContext, taskExecutor, 1)
        networkStateTracker = NetworkStateTracker(context.applicationContext, taskExecutor)
        storageNotLowTracker = ReceiverConstraintTracker(context.applicationContext, taskExecutor, 2)
    }
}
