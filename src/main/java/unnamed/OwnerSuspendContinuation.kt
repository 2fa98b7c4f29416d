/*
 * Holds the continuation state for a suspending StateViewModel.execute call. Its saved fields
 * carry values across suspensions, and invokeSuspend stores the resumed result and re-enters
 * execute with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerSuspendContinuation(
    val owner: StateViewModel,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    var savedState: Any? = null
    var savedOwner: StateViewModel? = null
    var savedRef: RetainedRef? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {

        this.result = result.value
        // Setting the sign bit marks a resumption, so execute continues from label instead of
        // starting a new call.
        label = label or Int.MIN_VALUE

        return StateViewModel.execute(owner, null, this)

    }

}
