package unnamed

import androidx.media3.exoplayer.analytics.AnalyticsListener
import com.devbrackets.android.exomedia.listener.OnBufferUpdateListener
import com.devbrackets.android.exomedia.listener.OnCompletionListener
import com.devbrackets.android.exomedia.listener.OnErrorListener
import com.devbrackets.android.exomedia.listener.OnPreparedListener
import com.devbrackets.android.exomedia.listener.OnSeekCompletionListener
import com.devbrackets.android.exomedia.nmp.ExoMediaPlayer

/**
 * exomedia's player, as the event handler sees it.
 */
typealias MediaPlayerEngine = ExoMediaPlayer

/**
 * Whether the player starts as soon as it is ready; cleared after a player error.
 */
var MediaPlayerEngine.active: Boolean
    get() = playWhenReady
    set(value) {
        playWhenReady = value
    }

/**
 * What the player's listener mux tells its owner: a player error and the end of the media.
 */
abstract class MuxNotifier {
    abstract fun onPlayerReleased(player: MediaPlayerEngine)

    abstract fun onPlayerStopped()

    open fun onVideoSizeChanged(width: Int, height: Int, rotation: Int, pixelWidthHeightRatio: Float) {
    }
}

/**
 * Wraps exomedia's listener mux: passes the player's events to the notifier and to the callbacks
 * the audio controller sets (prepared, error, buffer percent; the end of the media rewinds, a finished seek
 * resumes or pauses).
 */
class ListenerMux(private val notifier: MuxNotifier) {
    var releasable: Releasable2? = null
    var seekCallbacks: SeekCallbacks? = null
    var errorListener: ErrorListener? = null
    var progressCallbacks: ProgressCallbacks? = null
    var listener: Listener2? = null

    val mux = com.devbrackets.android.exomedia.core.ListenerMux(object : com.devbrackets.android.exomedia.core.ListenerMux.Notifier() {
        override fun onExoPlayerError(exoMediaPlayer: ExoMediaPlayer, e: Exception?) {
            notifier.onPlayerReleased(exoMediaPlayer)
        }

        override fun onMediaPlaybackEnded() {
            notifier.onPlayerStopped()
        }

        override fun onVideoSizeChanged(width: Int, height: Int, unAppliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
            notifier.onVideoSizeChanged(width, height, unAppliedRotationDegrees, pixelWidthHeightRatio)
        }
    }).apply {
        setOnPreparedListener(object : OnPreparedListener {
            override fun onPrepared() {
                releasable?.release()
            }
        })
        setOnSeekCompletionListener(object : OnSeekCompletionListener {
            override fun onSeekComplete() {
                listener?.togglePlayback()
            }
        })
        setOnErrorListener(object : OnErrorListener {
            override fun onError(e: Exception?): Boolean = errorListener?.onError(e) ?: false
        })
        setOnBufferUpdateListener(object : OnBufferUpdateListener {
            override fun onBufferingUpdate(percent: Int) {
                progressCallbacks?.onProgressChanged(percent)
            }
        })
        setOnCompletionListener(object : OnCompletionListener {
            override fun onCompletion() {
                // exomedia tells the completion before the end of playback: the player is paused first, so the
                // rewind that follows leaves it paused
                notifier.onPlayerStopped()
                seekCallbacks?.onSeekStart()
            }
        })
    }

    val playerListeners = PlayerListeners()

    /**
     * The analytics listener the mux passes the player's analytics events to.
     */
    inner class PlayerListeners {
        var listener: AnalyticsListener? = null
            set(value) {
                field = value
                mux.setAnalyticsListener(value)
            }
    }
}
