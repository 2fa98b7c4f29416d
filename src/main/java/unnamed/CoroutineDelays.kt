package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object CoroutineDelays {

    suspend fun delay(timeMillis: Long) {
        // Zero or negative delays return at once without suspending.
        if (timeMillis <= 0) return
        return suspendCoroutineUninterceptedOrReturn { ucont ->
            val cont = CancellableSuspension(1, ucont.intercepted())
            cont.initCancellability()
            // With Long.MAX_VALUE nothing is scheduled, so this suspension must be ended some
            // other way, as in suspendUntilResumed.
            if (timeMillis < Long.MAX_VALUE) {
                // falls back to the default scheduler when the interceptor cannot delay
                ((cont.context[ContinuationInterceptor] as? DelayScheduler) ?: DefaultDelayProvider.defaultDelay)
                    .scheduleResumeAfterDelay(timeMillis, cont)
            }
            cont.getResult()
        }
    }

    /**
     * No resume is ever scheduled. The Nothing return type means this never returns normally.
     */
    suspend fun suspendUntilResumed(): Nothing = suspendCoroutineUninterceptedOrReturn { ucont ->
        val cont = CancellableSuspension(1, ucont.intercepted())
        cont.initCancellability()
        /* never resumed */
        cont.getResult()
    }
}
