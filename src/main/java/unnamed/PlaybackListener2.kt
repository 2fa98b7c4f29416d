package unnamed

import android.util.Log
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.analytics.AnalyticsListener

/**
 * Analytics listener of the audio player: logs the player's errors.
 */
class PlaybackListener2 : AnalyticsListener {
    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        Log.w("PlaybackListener2", "Audio playback error", error)
    }
}
