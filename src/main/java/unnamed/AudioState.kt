package unnamed

/**
 * Whether a player's sound is on or muted.
 */
enum class AudioState {
    MUTE,
    UNMUTE,
}
