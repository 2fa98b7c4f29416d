package unnamed

/**
 * The state of a data store before its first read: no data, no failure yet.
 */
object DataStoreCorruption : DataStoreResult()
