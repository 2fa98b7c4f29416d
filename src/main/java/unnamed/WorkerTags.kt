/*
 * Holds the WorkManager log tag for the worker factory, built with the library's tag prefix.
 */
package unnamed

import androidx.work.Logger as WorkLog

public abstract class WorkerTags {

    public companion object {
        @JvmField
        public val TAG: String = WorkLog.tagWithPrefix("WorkerFactory")
    }
}
