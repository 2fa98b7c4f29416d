package unnamed

/** Holds the log tag "ConstraintTracker" with the WorkLog prefix. */
abstract class ConstraintTrackerTags {
    companion object {
        @JvmField
        val TAG: String = WorkLog.tagWithPrefix("ConstraintTracker")
    }
}
