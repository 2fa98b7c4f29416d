/*
 * Wraps the Throwable in finalException as one kind of DataStoreResult.
 */
package unnamed

class FinalFailure(@JvmField val finalException: Throwable) : DataStoreResult()
