package unnamed

/**
 * The user's activity level as the API names it.
 */
enum class ActivityLevelOption(@JvmField val value: String) {
    SEDENTARY("sedentary"),
    LIGHTLY_ACTIVE("lightly_active"),
    MODERATELY_ACTIVE("moderately_active"),
    VERY_ACTIVE("very_active");

    companion object {
        val options: List<ActivityLevelOption> = entries
    }
}
