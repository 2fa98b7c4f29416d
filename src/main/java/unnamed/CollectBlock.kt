@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Body of a channel flow's collect: in the given scope it starts a producer that runs the flow's
 * collectTo into a channel with the flow's context, capacity and overflow strategy, and emits
 * every element of that channel to collector. completion is the caller's continuation, if any.
 */
class CollectBlock<T>(
    private val collector: FlowCollector<T>,
    private val flow: ConfigurableFlow<T>,
    private val completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Capacity -3 (no channel requested) falls back to the default buffer (-2).
        val capacity = if (flow.capacity == -3) -2 else flow.capacity
        val channel = scope.produce(flow.context, capacity, flow.onBufferOverflow, CoroutineStart.ATOMIC) {
            flow.collectTo(this)
        }
        collector.emitAll(channel)
    }
}
