/*
 * Each level pairs the lowercase string the API sends with a string resource id for its label.
 */
package unnamed

/**
 * The user's activity level as the API names it.
 */
enum class ActivityLevelOption(@JvmField val value: String, @JvmField val labelRes: Int) {
    SEDENTARY("sedentary", StringResources.activity_level_sedentary),
    LIGHTLY_ACTIVE("lightly_active", StringResources.activity_level_lightly_active),
    MODERATELY_ACTIVE("moderately_active", StringResources.activity_level_moderately_active),
    VERY_ACTIVE("very_active", StringResources.activity_level_highly_active);

    companion object {
        /**
         * The same four entries, in declaration order.
         */
        val options: List<ActivityLevelOption> = entries
    }
}
