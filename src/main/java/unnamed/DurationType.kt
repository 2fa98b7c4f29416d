package unnamed

/**
 * The unit of a plan's duration.
 */
enum class DurationType(@JvmField val text: String) {
    DAY("day"),
    WEEK("week")
}
