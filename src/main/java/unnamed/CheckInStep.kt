package unnamed

/**
 * Where the daily check-in flow is: the mood step, the emotion review, the end.
 */
enum class CheckInStep {
    EMOTION,
    REVIEW,
    END,
}

/** The check-in screen keeps its step under this name. */
typealias CheckInMode = CheckInStep
