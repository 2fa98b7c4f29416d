/*
 * Passes the worker to ConstraintTrackingWorker.e and returns that result unchanged.
 */
package unnamed

import androidx.work.impl.workers.ConstraintTrackingWorker

internal suspend fun continueWork2(owner: ConstraintTrackingWorker): Any? {
    val result = ConstraintTrackingWorker.e(owner)
    return result
}
