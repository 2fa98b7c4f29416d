package unnamed

/**
 * What the user chose when asked to restart a mental exercise.
 */
enum class ExerciseRestartResult {
    KEEP_EXERCISING,
    RESTART_EXERCISE,
}
