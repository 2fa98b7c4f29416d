/*
 * Runs a suspend block as a coroutine that is both its own Job and its own completion
 * Continuation. Construction attaches it to the parent Job, and start launches the block with this
 * object as completion. resumeWith hands the block's outcome to JobSupport's completion logic,
 * which ends in onCompletionInternal and from there in onSuccess or onCancelled. The suppressions
 * let the file use internal members of kotlinx.coroutines.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "OPT_IN_USAGE_ERROR")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.intrinsics.startCoroutineCancellable

abstract class AbstractCoroutine<in T>(
    parentContext: CoroutineContext,
    active: Boolean
) : JobSupport(active), Continuation<T>, CoroutineScope {

    init {
        // Runs before context is assigned, because init blocks and property initializers execute
        // in textual order. A parentContext with no Job passes null.
        initParentJob(parentContext[Job.Key])
    }

    /**
     * The parent context combined with this coroutine.
     */
    @Suppress("LeakingThis")
    final override val context: CoroutineContext = parentContext + this

    /**
     * Returns [context] of this coroutine.
     */
    final override val coroutineContext: CoroutineContext get() = context

    /**
     * The JvmName matches the module-mangled JVM name of the library's internal member, so this
     * override binds to that member.
     */
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("handleOnCompletionException\$kotlinx_coroutines_core")
    final override fun handleOnCompletionException(exception: Throwable) {
        handleCoroutineException(context, exception)
    }

    /**
     * Hook invoked when the coroutine completes successfully.
     */
    open fun onSuccess(value: T) {}

    /**
     * Hook invoked when the coroutine completes with an exception.
     *
     * @param cause the exceptional completion cause.
     * @param handled whether the cause was marked as handled.
     */
    open fun onCancelled(cause: Throwable, handled: Boolean) {}

    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("nameString\$kotlinx_coroutines_core")
    final override fun nameString(): String =
        "${this.javaClass.simpleName}"

    /**
     * Starts [block] according to the ordinal of [start]; ordinal 1 leaves the block unstarted.
     */
    @Suppress("UNCHECKED_CAST")
    fun start(start: CoroutineStart, receiver: AbstractCoroutine<*>, block: suspend AbstractCoroutine<*>.() -> T) {
        // Dispatch depends on the declaration order of CoroutineStart. Ordinal 0 is a cancellable
        // dispatched start, 2 starts the block immediately and 3 runs it in place; reordering the
        // enum would change behaviour.
        when (start.ordinal) {
            0 -> block.startCoroutineCancellable(receiver, this)
            1 -> {}
            2 -> block.startCoroutine(receiver, this)
            3 -> {
                // Runs the block right away in the current thread under this coroutine's context
                val completion = probeCoroutineCreated(this)
                val value = try {
                    // The context's thread-local elements are installed for the synchronous part
                    // of the block. The finally block restores them even when the block throws.
                    val oldValue = updateThreadContext(context, null)
                    try {
                        (block as Function2<AbstractCoroutine<*>, Continuation<T>, Any?>).invoke(receiver, completion)
                    } finally {
                        restoreThreadContext(context, oldValue)
                    }
                } catch (e: Throwable) {
                    // A synchronous throw completes this coroutine exceptionally; the return stops
                    // it from being resumed a second time below.
                    completion.resumeWith(Result.failure(e))
                    return
                }
                // A block that suspended resumes completion itself later, so only a direct value
                // completes the coroutine here.
                if (value !== COROUTINE_SUSPENDED) {
                    completion.resumeWith(Result.success(value as T))
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    final override fun resumeWith(result: Result<T>) {
        val exception = result.exceptionOrNull()
        // A failure is wrapped in CompletedExceptionally with handled set to false, while a
        // success passes its value, which may be null.
        val state = (this as JobSupport).makeCompletingOnce(if (exception != null) CompletedExceptionally(exception, false) else result.getOrNull())
        // On COMPLETING_RETRY or COMPLETING_WAITING_CHILDREN the after-resume step is skipped.
        if ((state as? Symbol)?.symbol == "COMPLETING_RETRY" || (state as? Symbol)?.symbol == "COMPLETING_WAITING_CHILDREN") return
        afterResume(state)
    }

    open fun afterResume(state: Any?) = afterCompletion(state)

    @Suppress("UNCHECKED_CAST")
    final override fun onCompletionInternal(value: Any?) {
        // Any state other than CompletedExceptionally is cast to T, so a null result reaches
        // onSuccess as null.
        if (value is CompletedExceptionally) onCancelled(value.cause, value.handled)
        else onSuccess(value as T)
    }
}
