/*
 * Exposes a DataStore as a SuspendableDataProvider; execute runs each action as an updateData
 * transform and returns the newly stored value.
 */
package unnamed

/** Forwards [SuspendableDataProvider] calls to [delegate]. */
class DelegatingDataSource(
    val delegate: androidx.datastore.core.DataStore<Any?>,
) : SuspendableDataProvider {

    override val data: kotlinx.coroutines.flow.Flow<Any?> get() = delegate.data

    override suspend fun execute(action: suspend (Any?) -> Any?): Any? =
        delegate.updateData { action(it) }
}
