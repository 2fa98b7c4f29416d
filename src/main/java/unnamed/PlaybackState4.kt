package unnamed

/**
 * Whether a recipe video is paused or stopped.
 */
enum class PlaybackState4 {
    PAUSED,
    STOPPED,
}
