/*
 * Holds the resume state for StateViewModel.collectState: each resume stores the incoming value
 * and re-enters collectState with this same continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectStateContinuation(
    val viewModel: StateViewModel,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var labelBits = 0
    var owner: StateViewModel? = null
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keep the raw result value, not a boxed Result
        this.result = result.value
        // Sets the highest bit of labelBits and keeps the lower bits, before control returns to
        // collectState.
        labelBits = labelBits or Int.MIN_VALUE
        return viewModel.collectState(this)
    }

}
