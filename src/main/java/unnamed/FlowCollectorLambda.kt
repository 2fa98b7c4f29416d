/*
 * Wraps a channel flow operator as a suspend lambda that collects the operator's upstream flow
 * into the collector it is given. The suppressions expose the library's internal operator classes
 * to this code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowOperator
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl

class FlowCollectorLambda<T>(
    val owner: ChannelFlowOperator<*, *>
) : suspend (FlowCollector<T>) -> Unit {
    /**
     * Throws ClassCastException if owner is not a ChannelFlowOperatorImpl.
     */
    override suspend fun invoke(sink: FlowCollector<T>) {
        (owner as ChannelFlowOperatorImpl<T>).flow.collect(sink)
    }
}
