package unnamed

/**
 * The kind of a plan; value is the plan's "type" in the API (also sent as filter[type]).
 */
enum class FitnessPlanType(val value: String) {
    PROGRAM("program"),
    CHALLENGE("challenge"),
    CUSTOM_PLAN("custom_plan");

    companion object {
        fun fromValue(value: String?): FitnessPlanType? = values().firstOrNull { it.value == value }
    }
}
