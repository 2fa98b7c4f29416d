/*
 * Adapts three kinds of source to a single suspend runSuspend that feeds values into a sink. Kind
 * 0 collects a data flow through an unwrapping collector, kind 1 runs a suspend block with a
 * collector scope, and any other kind combines an array of sources into one.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SuspendBlockWrapper(val value: Any, val kind: Int) : DataStoreData {

    // A plain suspend block always runs as kind 1
    constructor(block: suspend (CollectorScope) -> Unit) : this(block, 1)

    @Override
    public override suspend fun runSuspend(sink: ValueCollector) {
        when (kind) {
            0 -> (value as DataFlow).collect(ResultUnwrappingCollector(sink, 0))
            1 -> {
                // The scope captures the sink and the caller's coroutine context. The finally
                // releases it even when the block throws or is cancelled.
                val collectorScope: CollectorScope = CollectorScope(sink, coroutineContext)
                try {
                    (value as (suspend (CollectorScope) -> Unit)).invoke(collectorScope)
                } finally {
                    collectorScope.releaseIntercepted()
                }
            }
            else -> {
                // Any kind other than 0 or 1 requires value to be an array of sources.
                val sources: Array<DataStoreData> = value as Array<DataStoreData>
                val arrayFactory = WatchInitFunction(sources, 18)
                val transform = CombineTransform(3, null, 1)
                val block = CombineBlock(sources, arrayFactory, transform, sink, null)
                // The block is started undispatched inside a scope tied to the caller's continuation
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val scope = CancellationFilterScope(continuation, continuation.context)
                    collectScoped(scope, scope, block)
                }
            }
        }
    }

}
