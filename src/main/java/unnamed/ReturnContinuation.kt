/*
 * Resumes a suspended channel.C call. invokeSuspend stores the result, sets the sign bit of label
 * and calls C again with fixed null, 0 and 0L arguments. The COROUTINE_SUSPENDED marker is passed
 * back unchanged, and any other value is wrapped in ResultWrapper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ReturnContinuation(
    val channel: ha0,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        val r = channel.C(null, 0, 0L, this)
        // An identity check is used because COROUTINE_SUSPENDED is a single marker object.
        return if (r === COROUTINE_SUSPENDED)
            r
        else
            ResultWrapper(r)
    }
}
