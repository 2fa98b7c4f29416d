/*
 * Saves the state of a suspended FlowStage.collect call, and on resume hands itself back to
 * collect to continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation used by [FlowStage.collect] to resume from a suspension point.
 */
class FlowCollectContinuation(
    val owner: FlowStage,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var collector: ValueCollector? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label and keeps the step in its low bits before re-entering collect
        // with a null collector.
        label = label or Int.MIN_VALUE
        return owner.collect(null, this)
    }
}
