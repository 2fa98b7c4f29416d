package unnamed

/**
 * One song of a playlist played by the audio service: its id, address and the names shown for it.
 */
class AudioTrack2(
    val id: Long,
    val mediaUrl: String?,
    val title: String,
    val album: String = "",
    val artist: String = "",
)
