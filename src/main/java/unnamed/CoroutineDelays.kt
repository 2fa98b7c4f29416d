/*
 * Provides suspending helpers built on cancellable continuations. delay asks the dispatcher's own
 * delay support, or the default one, to resume the coroutine later. suspendUntilResumed schedules
 * nothing, so it ends only through cancellation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuationImpl as CancellableSuspension
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Delay as DelayScheduler

object CoroutineDelays {

    suspend fun delay(timeMillis: Long) {
        // Zero or negative times return at once without suspending.
        if (timeMillis <= 0) return
        return suspendCoroutineUninterceptedOrReturn { ucont ->
            val cont = CancellableSuspension(ucont.intercepted(), 1)
            cont.initCancellability()
            // Long.MAX_VALUE schedules nothing, so the coroutine waits until it is cancelled.
            if (timeMillis < Long.MAX_VALUE) {
                // falls back to the default scheduler when the interceptor cannot delay
                ((cont.context[ContinuationInterceptor] as? DelayScheduler) ?: DefaultDelay)
                    .scheduleResumeAfterDelay(timeMillis, cont)
            }
            cont.getResult()
        }
    }

    suspend fun suspendUntilResumed(): Nothing = suspendCoroutineUninterceptedOrReturn { ucont ->
        val cont = CancellableSuspension(ucont.intercepted(), 1)
        cont.initCancellability()
        /* never resumed */
        cont.getResult()
    }
}
