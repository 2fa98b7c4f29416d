/*
 * Builds a private WorkManager log tag for WorkForegroundRunnable with its prefix helper.
 */
package unnamed

import androidx.work.Logger.tagWithPrefix

private val TAG: String = tagWithPrefix("WorkForegroundRunnable")
