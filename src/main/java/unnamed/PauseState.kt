package unnamed

/**
 * Whether a remote video tile is paused, and why.
 */
enum class PauseState(val value: Int) {
    Unpaused(0),
    PausedByUserRequest(1),
    PausedForPoorConnection(2)
}
