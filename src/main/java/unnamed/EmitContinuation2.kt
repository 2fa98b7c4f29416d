/*
 * Suspend-state holder for a ValueEmitter's emit call. When the suspended work resumes, it stores
 * the result and re-enters emit with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation2(private val owner: ValueEmitter, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    @JvmField var label: Int = 0
    @JvmField var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit of label marks this as a resumption, so emit reads its state from
        // this object and not from its null value argument.
        this.label = this.label or Int.MIN_VALUE
        return this.owner.emit(null as Any?, this as Continuation<Any?>)
    }
}
