/*
 * Channel flow that reads from an upstream flow. With capacity -3, collect tries to skip the
 * channel by collecting upstream directly or starting it undispatched. Every other case goes to
 * the base collect. collectTo forwards upstream values into a producing scope through a
 * SendingSink.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

abstract class ChannelFlowTransformer(
    val upstream: ValueFlow,
    context: CoroutineContext,
    capacity: Int,
    overflow: OverflowStrategy,
) : ChannelFlowBase(context, capacity, overflow) {

    override suspend fun collect(collector: FlowSink) {
        // With capacity -3 the upstream may run in the collector's own coroutine
        if (capacity == -3) {
            val collectContext = coroutineContext
            // Plain context addition is used unless some element reports true to
            // CopyableElementCheck; in that case foldContexts merges them.
            val newContext = if (!context.fold(false, CopyableElementCheck)) {
                collectContext + context
            } else {
                foldContexts(collectContext, context, false)
            }
            if (newContext == collectContext) {
                upstream.collect(collector)
                return
            }

            // Only the interceptor matching the collector's allows the undispatched start in
            // newContext.
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                val downstreamContext = coroutineContext
                // SendingSink and IgnoringSink go through as they are; any other sink is wrapped
                // with the downstream context.
                val target = if (!(collector is SendingSink || collector is IgnoringSink)) {
                    ContextSwitchingSink(collector, downstreamContext)
                } else {
                    collector
                }
                runUndispatched(newContext, target, threadContextState(newContext), UpstreamCollectBlock(this, null))
                return
            }
        }
        super.collect(collector)
    }

    override suspend fun collectTo(scope: ProducingScope) {
        upstream.collect(SendingSink(scope))
    }

    override fun toString(): String = "$upstream -> ${super.toString()}"
}
