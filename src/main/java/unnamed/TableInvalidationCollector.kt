package unnamed

import androidx.work.impl.WorkDatabase_Impl

/**
 * Registers an invalidation observer for [tableNames], runs the query loop on the database's
 * query dispatcher and emits its results into [flow].
 */
class TableInvalidationCollector(
    private val database: WorkDatabase_Impl,
    private val flow: FlowCollector2,
    private val tableNames: Array<String>,
    private val observer: TableInvalidationObserver,
) {
    suspend fun collect(scope: ActivityCoroutineScope) {
        val channel = Preconditions2.createChannel(-1, null, 6)
        val invalidationObserver =
            ChunkExtractorFactory(tableNames, channel)
        // One signal is queued at once, so the loop has work before any table changes.
        channel.trySend(Unit)

        val parentScopeKey = scope.coroutineContext[ContextElement.Key]

        // A context element under this key is not supported here.
        if (parentScopeKey != null) {
            throw ClassCastException()
        }

        // One dispatcher per database, built from its query executor on first use and shared by
        // later collectors.
        val dispatcher = database.backingFieldMap.getOrPut("QueryDispatcher") {
            ExecutorProvider.asDispatcher(database.internalQueryExecutor)
        } as CoroutineTaskDispatcher
        val resultChannel = Preconditions2.createChannel(0, null, 7)
        Spline.launch(
            scope,
            dispatcher,
            null,
            InvalidationQueryLoop(database, invalidationObserver, channel, observer, resultChannel, null),
            2
        )
        // Results produced by the loop on the query dispatcher are forwarded into flow here.
        ChannelEmitter.emitAll(flow, resultChannel, true)
    }
}
