package unnamed

/**
 * What the audio playlist's player is doing, in playlistcore's order: screens branch on the ordinal.
 */
enum class PlaybackState2 {
    RETRIEVING,
    PREPARING,
    PLAYING,
    PAUSED,
    SEEKING,
    STOPPED,
    ERROR,
}
