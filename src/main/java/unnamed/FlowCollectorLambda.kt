package unnamed

class FlowCollectorLambda<T>(
    val owner: ChannelFlowTransformer
) : suspend (sk2<T>) -> Unit {
    /**
     * Throws ClassCastException if owner is not a SimpleChannelFlowTransformer.
     */
    override suspend fun invoke(sink: sk2<T>) {
        (owner as SimpleChannelFlowTransformer).upstream.a(sink)
    }
}
