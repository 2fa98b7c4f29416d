package unnamed

/** Forwards [SuspendableDataProvider] calls to [delegate]. */
class DelegatingDataSource(
    val delegate: StateViewModel,
) : SuspendableDataProvider {

    override fun getData(): DataStoreData = delegate.data

    /**
     * The action receives the delegate's current value inside update, and its result is returned
     * unchanged.
     */
    override suspend fun execute(action: suspend (Any?) -> Any?): Any? =
        delegate.update { action(it) }
}
