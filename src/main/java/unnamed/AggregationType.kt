package unnamed

/**
 * How the values of one field are aggregated.
 */
enum class AggregationType {
    AVERAGE,
    MINIMUM,
    MAXIMUM,
    TOTAL
}
