@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package unnamed

import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import androidx.work.ListenableWorker
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CancellableContinuationImpl

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.work.Logger as WorkLog

object FutureUtils {
    @JvmField
    val TAG: String

    init {
        // TAG carries the WorkerWrapper tag with the work log prefix.
        TAG = WorkLog.tagWithPrefix("WorkerWrapper")
    }

    /**
     * Suspends until [task] completes and returns its value.
     *
     * A task that is already done is read directly; if it failed, the cause of the
     * [ExecutionException] is thrown. Otherwise a cancellation handler bound to
     * [inputData] and [task] is registered while waiting.
     */
    @JvmStatic
    suspend fun awaitFuture(task: ListenableFuture<*>, inputData: ListenableWorker): Any? {
        try {
            // A finished task is read without suspending.
            if (task.isDone()) {
                return getUninterruptibly(task)
            }
        } catch (e: ExecutionException) {
            // The ExecutionException is unwrapped so the caller sees the task's own failure; a
            // null cause throws NullPointerException instead.
            throw e.cause!!
        }
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            val cancellableContinuation = CancellableContinuationImpl(continuation.intercepted(), 1)
            // The listener runs on the completing thread via DirectExecutor. The cancellation
            // handler for inputData and task is registered before getResult decides whether to
            // suspend.
            cancellableContinuation.initCancellability()
            task.addListener({
                if (task.isCancelled) cancellableContinuation.cancel(null)
                else try {
                    cancellableContinuation.resumeWith(Result.success(getUninterruptibly(task)))
                } catch (e: ExecutionException) {
                    cancellableContinuation.resumeWith(Result.failure(e.cause!!))
                }
            }, DirectExecutor.INSTANCE)
            cancellableContinuation.invokeOnCancellation { task.cancel(false) }
            cancellableContinuation.getResult()
        }
    }

    /** Waits for [future], restoring the thread's interrupt flag if the wait was interrupted. */
    @JvmStatic
    @Throws(ExecutionException::class)
    fun <V> getUninterruptibly(future: Future<V>): V {
        var interrupted = false
        try {
            // An interrupt does not abort the wait; get is retried until the future yields or
            // throws.
            while (true) {
                try {
                    return future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                }
            }
        } finally {
            // The interrupt flag is restored once at the end, so callers still see that the thread
            // was interrupted.
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }


}
