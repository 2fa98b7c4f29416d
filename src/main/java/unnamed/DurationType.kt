package unnamed

/**
 * The unit of a plan's duration.
 */
enum class DurationType(@JvmField val value: String) {
    DAY("day"),
    WEEK("week")
}
