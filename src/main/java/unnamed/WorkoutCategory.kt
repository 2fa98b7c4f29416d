package unnamed

/**
 * Where a workout was opened from; screens pass its ordinal along in their intents.
 */
enum class WorkoutCategory {
    CHALLENGE_DETAIL,
    COMMUNITY,
    MOVE,
    PROGRAM_DETAIL,
    UNKNOWN,
    WORKOUTS,
    WORKOUTS_CATEGORY;

    /** Analytics feature topic of the screen the workout was opened from; "-" when unknown. */
    val topic: String
        get() = when (this) {
            CHALLENGE_DETAIL -> AnalyticsValue.FEATURE_TOPIC_CHALLENGE_DETAIL.value
            PROGRAM_DETAIL -> AnalyticsValue.FEATURE_TOPIC_PROGRAM_DETAIL.value
            COMMUNITY -> AnalyticsValue.FEATURE_TOPIC_COMMUNITY_PROFILE.value
            MOVE, WORKOUTS, WORKOUTS_CATEGORY -> AnalyticsValue.FEATURE_TOPIC_WORKOUTS.value
            UNKNOWN -> "-"
        }

    /** Analytics feature (app tab) the workout was opened from; "-" when unknown. */
    val feature: String
        get() = when (this) {
            COMMUNITY -> AnalyticsValue.FEATURE_COMMUNITY.value
            CHALLENGE_DETAIL, PROGRAM_DETAIL, MOVE, WORKOUTS, WORKOUTS_CATEGORY -> AnalyticsValue.FEATURE_EXPLORE.value
            UNKNOWN -> "-"
        }
}
