package unnamed

/**
 * How an exercise video is sized in its screen.
 */
enum class VideoSizeMode {
    MATCH_PARENT,
    UNKNOWN,
    WRAP_CONTENT,
}
