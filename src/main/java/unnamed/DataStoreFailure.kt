package unnamed

/**
 * Holds the exception of a failed read
 */
class DataStoreFailure(val readException: Throwable) : DataStoreResult()
