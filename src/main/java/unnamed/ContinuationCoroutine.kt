/*
 * Runs a scoped coroutine whose final state is passed back to a caller's continuation.
 * afterCompletion resumes that continuation through its dispatcher, with cancellation checks.
 * afterResume resumes it directly on the current thread. In both paths, recoverResult turns the
 * completion state into a Result first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.recoverResult

internal open class ContinuationCoroutine<in T>(
    @JvmField val continuation: Continuation<T>,
    context: CoroutineContext
) : AbstractCoroutine<T>(context, true), CoroutineStackFrame {

    /**
     * Being scoped means the coroutine's result goes back to the waiting continuation instead of
     * being handled as a standalone job.
     */
    final override val isScopedCoroutine: Boolean get() = true

    /**
     * Links debug stack traces to the caller's frame; the link is null when the continuation is
     * not itself a stack frame.
     */
    final override val callerFrame: CoroutineStackFrame? get() = continuation as? CoroutineStackFrame

    /**
     * The coroutine has no source location of its own, so its frame adds no trace element.
     */
    final override fun getStackTraceElement(): StackTraceElement? = null


    override fun afterCompletion(state: Any?) {
        // Resume through the continuation's dispatcher
        continuation.intercepted().resumeCancellableWith(
            result = recoverResult(state, continuation),
            onCancellation = null
        )
    }

    override fun afterResume(state: Any?) {
        // Resume the continuation directly
        continuation.resumeWith(recoverResult(state, continuation))
    }
}
