/*
 * Keeps the state that FilteringCollector.emit stores across a suspension. invokeSuspend stores
 * the resumed result, sets the top bit of label and re-enters flow.emit with a null value and this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation(val flow: FilteringCollector, continuation: Continuation<Any?>?): ContinuationImpl(continuation) {

    var collector: FilteringCollector? = null
    var savedState: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return flow.emit(null, this)
    }

}
