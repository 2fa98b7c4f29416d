package unnamed

/**
 * Whether a player shows an exercise's video or a static image.
 */
enum class PlaybackMode {
    EXERCISE,
    STATIC,
    UNKNOWN,
}
