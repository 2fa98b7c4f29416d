package unnamed

/**
 * Pairs a [mutex] with the [subscriber], if any, that depends on it.
 */
data class Dependency(
    val mutex: SuspendMutex,
    var subscriber: Subscriber? = null
)
