package unnamed

/**
 * Where the daily check-in flow is.
 */
enum class CheckInStep {
    REVIEW,
    END,
}
