package unnamed

/**
 * How a progress widget shows its value.
 */
enum class ProgressWidgetType(@JvmField val value: String) {
    PERCENTAGE("percentage"),
    QUANTITY("quantity")
}
