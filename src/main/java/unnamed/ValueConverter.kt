package unnamed

/**
 * Converts one value into another.
 */
interface ValueConverter {
    fun invoke(value: Any?): Any?
}
