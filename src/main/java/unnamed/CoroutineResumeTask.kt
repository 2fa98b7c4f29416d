/*
 * Resumes a dispatched continuation from a scheduler task. run takes the subclass's state, chooses
 * cancellation, failure or success, and resumes the wrapped continuation with that result inside
 * the continuation's thread context. Subclasses supply the delegate, the state and the
 * cancellation hook. They may override getExceptionalResult and getSuccessfulResult to unwrap the
 * state. Any throwable that escapes the resume path goes to handleFatalException, which wraps it
 * in CoroutinesInternalError and passes it to the context's exception handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "OPT_IN_USAGE_ERROR")

package unnamed

import java.util.concurrent.CancellationException
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletedExceptionally as FailedResult
import kotlinx.coroutines.CoroutinesInternalError
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.isCancellableMode
import kotlinx.coroutines.scheduling.NonBlockingContext
import kotlinx.coroutines.scheduling.Task as CoroutineTaskBase
import kotlinx.coroutines.updateUndispatchedCompletion

abstract class CoroutineResumeTask(
    @JvmField var mode: Int
) : CoroutineTaskBase(0L, NonBlockingContext) {
    abstract fun onCancelled(takenState: Any?, cause: CancellationException?)

    abstract fun getDelegate(): Continuation<Any?>

    /**
     * A FailedResult state yields its cause. Any other state, null included, counts as success.
     */
    open fun getExceptionalResult(takenState: Any?): Throwable? =
        if (takenState is FailedResult) takenState.cause else null

    open fun getSuccessfulResult(takenState: Any?): Any? = takenState

    abstract fun takeState(): Any?

    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception === null && finallyException === null) return
        // When both steps fail, the later failure is attached as suppressed to the first one, so
        // both appear in one report.
        if (exception !== null && finallyException !== null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!)
        handleCoroutineException(getDelegate().context, reason)
    }

    override fun run() {
        val taskContext = super.taskContext
        try {
            val delegate = getDelegate()
            // The delegate must be a DispatchedContinuation. Any other type makes this cast throw,
            // and that failure is reported through handleFatalException.
            val continuation = delegate as DispatchedContinuation<Any?>
            val continuationToResume = continuation.continuation
            val state = continuation.countOrElement
            val context = continuationToResume.context
            // This installs the context's thread-local elements for the resumption, and oldValue
            // keeps what they replaced so the finally block can put it back.
            val oldValue = updateThreadContext(context, state)
            // NO_THREAD_ELEMENTS means nothing was installed, so there is no undispatched
            // completion to record the saved state on.
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                continuationToResume.updateUndispatchedCompletion(context, oldValue)
            } else {
                null
            }
            try {
                val jobContext = continuationToResume.context
                val takenState = takeState()
                val exception = getExceptionalResult(takenState)
                // An exception the continuation was resumed with takes precedence over cancellation
                val job = if (exception == null && mode.isCancellableMode) jobContext[Job] else null
                // Example: in a cancellable mode with a plain value as state and a cancelled job,
                // onCancelled runs and the continuation resumes with the job's
                // CancellationException. A FailedResult state skips the job check, so its own
                // cause is used instead.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    onCancelled(takenState, cause)
                    continuationToResume.resumeWith(Result.failure(cause))

                } else if (exception != null) {
                    continuationToResume.resumeWith(Result.failure(exception))

                } else {
                    continuationToResume.resumeWith(Result.success(getSuccessfulResult(takenState)))

                }
            } finally {
                // The previous thread state is restored here unless an undispatched completion has
                // taken over the saved state and clearThreadContext returns false.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (fatal: Throwable) {
            // A failure while finishing the task is reported together with the task's own failure
            val afterTask = runCatching { checkNotNull(taskContext) }
            handleFatalException(fatal, afterTask.exceptionOrNull())
            return
        }
        // The same null check on taskContext runs on the normal path. handleFatalException returns
        // at once when this check passes.
        val afterTask = runCatching { checkNotNull(taskContext) }
        handleFatalException(null, afterTask.exceptionOrNull())
    }
}
