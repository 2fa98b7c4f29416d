package unnamed

/**
 * The media screen the exit dialog was opened from; screens pass its ordinal as USE_CASE.
 */
enum class ExitMediaUseCase {
    WORKOUTS,
    AUDIOBOOK,
    BREATHING,
    MEDITATION,
    OTHER,
}
