package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal open class ContinuationCoroutine<in T>(
    @JvmField val continuation: Continuation<T>,
    context: CoroutineContext
) : AbstractCoroutine<T>(context, true), CoroutineStackFrame {

    /**
     * Always returns true for this coroutine.
     */
    final override fun H(): Boolean = true

    /**
     * The wrapped continuation serves as the caller frame only when it is itself a stack frame;
     * otherwise this is null.
     */
    final override val callerFrame: CoroutineStackFrame? get() = continuation as? CoroutineStackFrame

    final override fun getStackTraceElement(): StackTraceElement? = null


    /**
     * Cancellation is honoured, and the continuation's interceptor decides the thread.
     */
    override fun o(state: Any?) {
        // Resume through the continuation's dispatcher
        continuation.intercepted().resumeCancellableWith(
            result = ResultWrapper2.toResult(state),
            onCancellation = null
        )
    }

    /**
     * Resumes on the current thread without dispatching.
     */
    override fun p(state: Any?) {
        // Resume the continuation directly
        continuation.resumeWith(ResultWrapper2.toResult(state))
    }
}
