package unnamed

/**
 * Which control of the media player a user action came from.
 */
enum class ControlKey {
    VOLUME,
    PLAYLIST,
    PLAY_PAUSE,
    PREVIOUS,
    NEXT,
    REWIND,
    FAST_FORWARD,
    CC,
    SHOW_OVERLAY,
}
