/*
 * Forwards every dispatch to the shared dispatcher from os1.a, and reports that a dispatch is
 * needed unless that dispatcher is a bc6.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object DelegatingDispatcher : mz0() {

    @JvmField
    val dispatcher: kl1 = os1.a

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        val d = dispatcher
        d.dispatch(context, block)
    }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        val d = dispatcher
        return (d as Any) !is bc6
    }
}
