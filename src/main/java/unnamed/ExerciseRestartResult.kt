package unnamed

/**
 * What the user chose when asked to restart a mental exercise.
 */
enum class ExerciseRestartResult {
    KEEP_EXERCISING,
    RESTART_EXERCISE;

    /** The result code the restart dialog hands back; it stays clear of [DialogResultCode]'s codes. */
    val code: Int get() = 20 + ordinal
}
