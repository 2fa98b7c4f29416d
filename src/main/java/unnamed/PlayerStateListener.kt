package unnamed

import com.devbrackets.android.exomedia.core.state.PlaybackState
import com.devbrackets.android.exomedia.core.state.PlaybackStateListener

/**
 * Receives the video view's playback states as the mental exercise player's own states. Idle and
 * preparing are not passed on; buffering counts as seeking, completed as finished, and stopped or
 * released as reset.
 */
interface PlayerStateListener : PlaybackStateListener {

    fun onPlayerStateChanged(state: PlaybackState3)

    override fun onPlaybackStateChange(state: PlaybackState) {
        val mapped = when (state) {
            PlaybackState.READY -> PlaybackState3.READY
            PlaybackState.PLAYING -> PlaybackState3.PLAYING
            PlaybackState.PAUSED -> PlaybackState3.PAUSED
            PlaybackState.BUFFERING, PlaybackState.SEEKING -> PlaybackState3.SEEKING
            PlaybackState.COMPLETED -> PlaybackState3.FINISHED
            PlaybackState.STOPPED, PlaybackState.RELEASED -> PlaybackState3.RESET
            PlaybackState.ERROR -> PlaybackState3.ERROR
            else -> return
        }
        onPlayerStateChanged(mapped)
    }
}
