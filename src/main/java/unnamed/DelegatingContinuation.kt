/*
 * Wraps a continuation under a different context. Results go straight to the delegate, and stack
 * walking sees the delegate as the caller frame when it is one, with no element of its own.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class DelegatingContinuation<T>(
    val delegate: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<T>, CoroutineStackFrame {
    override fun resumeWith(result: Result<T>) = delegate.resumeWith(result)

    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null
}
