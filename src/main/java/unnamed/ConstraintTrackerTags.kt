package unnamed

import androidx.work.Logger as WorkLog

/** Holds the log tag "ConstraintTracker" with the WorkLog prefix. */
abstract class ConstraintTrackerTags {
    companion object {
        @JvmField
        val TAG: String = WorkLog.tagWithPrefix("ConstraintTracker")
    }
}
