package unnamed

/**
 * The state of a data store: its current data, or the failure that ended a read or the store.
 */
sealed class DataStoreResult
