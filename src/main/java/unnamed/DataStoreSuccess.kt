package unnamed

/**
 * A data store holding data read successfully.
 */
class DataStoreSuccess(@JvmField val value: Any?) : DataStoreResult()
