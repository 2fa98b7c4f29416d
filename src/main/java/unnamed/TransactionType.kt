package unnamed

/**
 * A credits transaction's type; the API names it by the constant's name.
 */
enum class TransactionType(@JvmField val value: String) {
    APPOINTMENT("appointment"),
    PURCHASE("purchase")
}
