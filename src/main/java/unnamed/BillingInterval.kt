package unnamed

/**
 * How often a subscription is invoiced, as the API names it.
 */
enum class BillingInterval(@JvmField val value: String) {
    DAY("day"),
    WEEK("week"),
    MONTH("month"),
    YEAR("year")
}
