/*
 * Stores the continuation state for a suspend call into entry. invokeSuspend saves the result,
 * sets the sign bit of label, and re-enters entry.resume with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProfileGoalsContinuation(
    val entry: ModelEntry,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label = 0

    var savedArgument: Any? = null
    var stateHolder: StateHolder? = null


    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return this.entry.resume(this)
    }
}
