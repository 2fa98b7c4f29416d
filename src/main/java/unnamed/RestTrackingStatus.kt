package unnamed

/**
 * Whether a rest of a workout playlist is tracked, running or not yet tracked.
 */
enum class RestTrackingStatus {
    ACTIVE,
    TRACKED,
    UNTRACKED,
}
