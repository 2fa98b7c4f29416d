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
    WORKOUTS_CATEGORY,
}
