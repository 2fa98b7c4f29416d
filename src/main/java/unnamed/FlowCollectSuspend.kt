/*
 * Runs a flow to completion inside a coroutine, discarding every value through NopCollector.
 * invoke starts the suspend block on the caller's continuation without interception and returns
 * either its result or the suspension marker. The file-level Suppress is what allows the internal
 * NopCollector to be referenced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow as TransformedFlow
import kotlinx.coroutines.flow.internal.NopCollector

// Suspend block that collects the source flow with the shared collector.
private class FlowCollectSuspend(private val source: TransformedFlow<*>) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return suspend {
            source.collect(NopCollector)
            Unit
        }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
