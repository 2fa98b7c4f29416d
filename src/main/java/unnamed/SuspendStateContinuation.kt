/*
 * Holds the suspended state of FlowOps.firstValue. On resume it keeps the result, sets the label's
 * top bit and calls firstValue again with itself, so the call continues from its stored fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class SuspendStateContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion)
{
  var source: ValueCollector<Any?>? = null
  var label: Int = 0
  var result: Any? = null
  var ref: Ref.ObjectRef<Any?>? = null

  override fun invokeSuspend(result: Result<Any?>): Any?
  {
    this.result = result
    this.label = this.label or Int.MIN_VALUE
    return FlowOps.firstValue(null, this)
  }
}
