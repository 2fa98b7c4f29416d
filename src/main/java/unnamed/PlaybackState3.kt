package unnamed

/**
 * What a mental exercise's media player is doing.
 */
enum class PlaybackState3 {
    ERROR,
    FINISHED,
    PAUSED,
    PLAYING,
    READY,
    RESET,
    SEEKING,
}
