package unnamed

/**
 * The kind of a plan; value is the plan's "type" in the API (also sent as filter[type]), and
 * stringResource its label.
 */
enum class FitnessPlanType(val value: String, val stringResource: Int) {
    PROGRAM("program", StringResources.explore_subscription_program),
    CHALLENGE("challenge", StringResources.explore_subscription_challenge),
    CUSTOM_PLAN("custom_plan", StringResources.explore_subscription_custom_plan);

    companion object {
        fun fromValue(value: String?): FitnessPlanType? = values().firstOrNull { it.value == value }
    }
}
