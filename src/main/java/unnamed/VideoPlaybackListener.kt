package unnamed

import com.valmedex.section.screens.standalone.video.VideoActivity

/**
 * Playback listener for [VideoActivity] that accepts every playback state and track.
 */
class VideoPlaybackListener(val activity: VideoActivity) : PlaybackListener3 {

    val tracks = ArrayList<AudioTrack2>()

    /**
     * The state is never inspected.
     */
    override fun onPlaybackStateChanged(playbackState: PlaybackState2): Boolean {

        return true
    }

    /**
     * Every track qualifies, including null, whatever its default and selected flags.
     */
    override fun onPlaylistItemChanged(
        currentItem: AudioTrack2?,
        hasNext: Boolean,
        hasPrevious: Boolean
    ): Boolean {

        return true
    }
}
