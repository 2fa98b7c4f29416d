package unnamed

/**
 * String helpers for SupportUtils' precondition messages.
 */
object MiscHelpers {
    /** The prefix followed by the value, e.g. concat(-1, "negative size: ") gives "negative size: -1". */
    @JvmStatic
    fun concat(value: Any?, prefix: String): String = prefix + value
}
