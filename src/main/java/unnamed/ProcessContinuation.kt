/*
 * Resumes a suspended ProfileInstallerHelper.process call. invokeSuspend stores the incoming
 * result, sets the sign bit of label and calls process again with this continuation. The
 * suppressions allow extending the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ProcessContinuation(
    val helper: ProfileInstallerHelper,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var savedState: Any? = null

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return helper.process(null, this)
    }
}
