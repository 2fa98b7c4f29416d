package unnamed

/**
 * What the audio playlist's player is doing.
 */
enum class PlaybackState2 {
    ERROR,
    PAUSED,
    PLAYING,
    SEEKING,
    STOPPED,
}
