package unnamed

/**
 * What a player screen's media is doing.
 */
enum class MediaState {
    PLAYING,
    PAUSED,
    STOPPED,
}
