package unnamed

/**
 * Null checks: each throws NullPointerException (with the message, if given) when the value is
 * null, and returns the value otherwise.
 */
object NullChecks {

    @JvmStatic
    @JvmOverloads
    fun <T> requireNonNull(value: T?, message: String? = null): T {
        if (value == null) throw NullPointerException(message)
        return value
    }

    @JvmStatic
    @JvmOverloads
    fun <T> checkNotNull(value: T?, message: String? = null): T {
        if (value == null) throw NullPointerException(message)
        return value
    }
}
