/*
 * Wraps a ConstraintTrackingWorker call as a suspend function object.
 */
package unnamed

import androidx.work.impl.workers.ConstraintTrackingWorker

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ConstraintTrackingCoroutine(private val worker: ConstraintTrackingWorker) : suspend (TaskScope) -> Any? {
    /**
     * Passes the worker and this continuation to e; if e returns COROUTINE_SUSPENDED the caller
     * waits for a resume, otherwise that value is returned at once.
     */
    override suspend fun invoke(scope: TaskScope): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> ConstraintTrackingWorker.e(worker, continuation) }
}
