/*
 * Holds the saved state of a suspended StateViewModel.update call; on resumption it stores the
 * result, sets the sign bit of label to mark the resume, and calls update again with itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ScopeContinuation(
    val owner: StateViewModel,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var holder: StateViewModel? = null
    var firstArg: Any? = null
    var secondArg: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.update(null, null, this)
    }
}
