package unnamed

/**
 * The step kinds of the daily mood check-in.
 */
enum class CheckInMode {
    EMOTION,
}
