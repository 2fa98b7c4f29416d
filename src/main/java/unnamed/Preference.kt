package unnamed

/**
 * Pairs a key with an optional Long, compared by value.
 */
data class Preference(
    val key: String,
    val value: Long?
)
