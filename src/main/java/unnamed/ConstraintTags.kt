package unnamed

import androidx.work.Logger as LogTags

/**
 * Holds the log tag of the broadcast-receiver based constraint trackers.
 */
abstract class ConstraintTags {
    companion object {
        /**
         * JvmField makes TAG a static field, so Java callers read ConstraintTags.TAG directly.
         */
        @JvmField
        val TAG: String = LogTags.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
    }
}
