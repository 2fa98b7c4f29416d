package unnamed

/**
 * Pairs a [mutex] with the [subscriber], if any, that depends on it.
 */
data class Dependency(
    val mutex: kotlinx.coroutines.sync.Mutex,
    var subscriber: Subscriber? = null
)
