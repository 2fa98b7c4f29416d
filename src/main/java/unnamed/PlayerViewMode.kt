package unnamed

/**
 * Which content the workout video player shows.
 */
enum class PlayerViewMode {
    MAIN,
    PLAYLIST,
}
