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
    COMMUNITY,
}
