package unnamed

/**
 * Converts a numeric aggregation result to a Double.
 */
class DoubleConverter : ValueConverter {
    override fun invoke(value: Any?): Any? = (value as Number?)?.toDouble()
}
