package unnamed

/**
 * Where a mental balance exercise was opened from; screens pass its ordinal along in their intents.
 */
enum class ExerciseSource {
    UNKNOWN,
    PROGRAM_DETAIL,
    CHALLENGE_DETAIL,
    BREATHING,
    MEDITATION,
    CHECK_IN,
    COMMUNITY;

    /** Analytics feature topic of the screen the exercise was opened from; "-" when unknown. */
    val topic: String
        get() = when (this) {
            PROGRAM_DETAIL -> AnalyticsValue.FEATURE_TOPIC_PROGRAM_DETAIL.value
            CHALLENGE_DETAIL -> AnalyticsValue.FEATURE_TOPIC_CHALLENGE_DETAIL.value
            BREATHING -> AnalyticsValue.FEATURE_TOPIC_BREATHING.value
            MEDITATION -> AnalyticsValue.FEATURE_TOPIC_MEDITATION.value
            CHECK_IN -> AnalyticsValue.FEATURE_TOPIC_CHECK_IN.value
            COMMUNITY -> AnalyticsValue.FEATURE_TOPIC_COMMUNITY_PROFILE.value
            UNKNOWN -> "-"
        }

    /** Analytics feature (app tab) the exercise was opened from; "-" when unknown. */
    val feature: String
        get() = when (this) {
            PROGRAM_DETAIL, CHALLENGE_DETAIL, BREATHING, MEDITATION -> AnalyticsValue.FEATURE_EXPLORE.value
            CHECK_IN -> AnalyticsValue.FEATURE_MY_DAY.value
            COMMUNITY -> AnalyticsValue.FEATURE_COMMUNITY.value
            UNKNOWN -> "-"
        }
}
