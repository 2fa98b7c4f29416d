package unnamed

import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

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
    suspend fun awaitFuture(task: CancellableTask, inputData: InputData): Any? {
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
            val cancellableContinuation = CancellableContinuation(1, continuation.intercepted())
            // The listener runs on the completing thread via DirectExecutor. The cancellation
            // handler for inputData and task is registered before getResult decides whether to
            // suspend.
            cancellableContinuation.initCancellability()
            task.addListener(FutureException(task, cancellableContinuation), DirectExecutor.INSTANCE)
            cancellableContinuation.invokeOnCancellation(Callback(5, inputData, task))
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
