package unnamed

import com.valmedex.section.screens.standalone.video.VideoActivity

/**
 * Playback listener for [VideoActivity] that accepts every playback state and track.
 */
class VideoPlaybackListener(val activity: VideoActivity) : PlaybackListener3 {

    val tracks = ArrayList<Any>()

    /**
     * The state is never inspected.
     */
    override fun isPlaybackStateValid(playbackState: PlaybackState2): Boolean {

        return true
    }

    /**
     * Every track qualifies, including null, whatever its default and selected flags.
     */
    override fun canSelectTrack(
        track: AudioTrack2?,
        isDefault: Boolean,
        isSelected: Boolean
    ): Boolean {

        return true
    }
}
