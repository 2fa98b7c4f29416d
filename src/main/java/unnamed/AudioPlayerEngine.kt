package unnamed

import com.devbrackets.android.exomedia.core.audio.AudioPlayerApi
import com.devbrackets.android.exomedia.core.audio.ExoAudioPlayer
import com.devbrackets.android.exomedia.fallback.audio.NativeAudioPlayer
import com.devbrackets.android.exomedia.nmp.config.PlayerConfig
import com.devbrackets.android.exomedia.util.FallbackManager

/**
 * exomedia's audio player, as the audio controller reads it.
 */
typealias MediaEngine = AudioPlayerApi

/**
 * Whether the platform media player is used instead of ExoPlayer.
 */
fun FallbackManager.isWorkaroundNeeded(): Boolean = useFallback()

/**
 * One of exomedia's audio players (ExoPlayer or, as a fallback, the platform media player) under
 * the operations PlayerController forwards.
 */
class AudioPlayerEngine(val impl: AudioPlayerApi) : ControlListener {

    constructor(config: PlayerConfig, fallback: Boolean) : this(
        if (fallback) NativeAudioPlayer(config) else ExoAudioPlayer(config)
    )

    override fun setVolume(volume: Float) {
        impl.volume = volume
    }

    /**
     * exomedia prepares the player when the media is set, so there is nothing to do before that.
     */
    override fun prepare() {
    }

    override fun setListener(listenerMux: ListenerMux) {
        impl.setListenerMux(listenerMux.mux)
    }

    override fun isPlaying(): Boolean = impl.isPlaying

    override val position: Long
        get() = impl.currentPosition

    override val duration: Long
        get() = impl.duration

    override fun pause() = impl.pause()

    override fun seekTo(timestamp: Long) = impl.seekTo(timestamp)

    override fun setSourceInfo(sourceInfo: MediaItem2?) {
        impl.setMedia(sourceInfo?.let { com.devbrackets.android.exomedia.core.audio.MediaItem(it.uri, it.mediaSource) })
    }

    override val volume: Float
        get() = impl.volume

    override fun release() = impl.release()

    override fun reset() = impl.reset()

    override fun start() = impl.start()

    override fun stop() = impl.stop()

    override fun setAttributes(attributes: PlaybackAttributes) = impl.setAudioAttributes(attributes)
}
