package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards only [Success] emissions when [kind] is 0,
 * else unwraps the [DataStoreResult] wrapper in each of its emissions.
 */
class ResultUnwrappingCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    /** Filters or unwraps the emission according to its type. */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // With kind 0, non-Success emissions are silently dropped, and a Success is forwarded
            // still wrapped.
            0 -> value.takeIf { it is DataStoreSuccess }?.run { downstream.emit(this) }
            else -> {
                // Any value that is not a DataStoreResult, including null, makes this cast throw.
                val unwrapped = when (val result = value as DataStoreResult) {
                    // If the emission is a failure, we throw its exception.
                    is DataStoreFailure -> throw result.readException

                    is FinalFailure -> throw result.finalException

                    // If the emission is a successful result value, we emit its value.
                    is DataStoreSuccess -> result.value

                    is DataStoreCorruption -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: " +
                            "https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                // Only a DataStoreSuccess reaches this line; every other result throws before
                // anything is emitted.
                downstream.emit(unwrapped)
            }
        }
    }
}
