/*
 * Adapts a lazily built FallbackMediaPlayerImpl to the MediaPlayer interface by forwarding
 * playback calls and keeping the player's isPrepared, pendingRequest and playRequested flags in
 * step with its state. Building the adapter registers a SurfaceCallbacks on the surface, and only
 * release removes it. The ListenerMux given to setListenerMux is shared with the player, and
 * fullscreen changes and setDataSource change its flags. Several hooks do nothing.
 */
package unnamed

import android.os.PowerManager
import android.util.Log
import java.lang.ref.WeakReference
import java.util.LinkedHashSet

class FallbackMediaPlayerAdapter(
    private val config: PlayerConfig,
    private val surface: PlaybackSurface
) : MediaPlayer {
    /**
     * Built on first access, so even a lone call to release creates the player.
     */
    val player by lazy {
        FallbackMediaPlayerImpl(config.context, config.type.toAudioMode())
    }

    /**
     * Registered at construction; the cast throws ClassCastException if the callbacks collection
     * is not a LinkedHashSet.
     */
    private val surfaceCallback = SurfaceCallbacks(this, 2).also {
        (surface.surfaceCallbacks.callbacks as LinkedHashSet<SurfaceCallbacks>).add(it)
    }

    private var listenerMux: ListenerMux? = null

    override fun onPlaybackReady() {
        // nothing
    }

    /**
     * A failed stop is only logged, so the flags below are cleared and the state set to STOPPED in
     * every case.
     */
    override fun onFullscreenChanged(fullscreen: Boolean) {
        if (player.isInitialized()) {
            try {
                player.mp.stop()
            } catch (e: Exception) {
                Log.d("FallbackMediaPlayerImpl", "error calling action()", e)
            }
        }
        player.isPrepared = false
        player.pendingRequest = null
        player.playRequested = false
        player.setState(PlayerState.STOPPED)

        // Only entering fullscreen marks the mux to clear the surface; it holds the surface
        // through a WeakReference, so the mux does not keep it alive.
        if (fullscreen) {
            listenerMux?.let {
                it.pendingSurfaceClear = true
                it.surfaceRef = WeakReference(surface)
            }
        }
    }

    /**
     * Same as leaving fullscreen: the player stops and its flags clear, but the mux is left alone.
     */
    override fun stop() {
        onFullscreenChanged(false)
    }

    override fun enableWakeMode() {
        player.mp.setWakeMode(player.context, PowerManager.PARTIAL_WAKE_LOCK)
    }

    override fun setListenerMux(
        listenerMux: ListenerMux
    ) {
        this.listenerMux = listenerMux
        player.listenerMux = listenerMux
    }

    override fun setAudioSessionId(id: Int) {
        // noop
    }

    override fun setDataSource(source: MediaSource2?) {
        player.setDataSource(source?.uri)
        // A new source has to be announced as prepared again, so the mux flag is reset after the
        // source is set.
        listenerMux?.preparedNotified = false
    }

    override fun setParameters(parameters: MediaOptions) {
        // noop
    }

    override fun setAudioAttributes(attributes: AudioAttributes2) {
        player.setAudioAttributes(attributes)
    }

    /**
     * The stored volume is what getVolume returns; it is applied equally to the left and right
     * channels.
     */
    override fun setVolume2(volume: Float) {
        player.volume = volume
        player.mp.setVolume(volume, volume)
    }

    override fun onCues(cues: PlaybackListener) {

    }

    override fun onTrackChanged(type: TrackType, a: Int, b: Int) {

    }

    override fun setTrackEnabled(type: TrackType, enabled: Boolean) {
        // noop
    }

    override fun seekTo(position: Long) {
        player.seekTo(position)
    }

    /**
     * Callers get 0 until the player is both prepared and initialized.
     */
    override fun getCurrentPosition(): Long {
        return if (player.isPrepared && player.isInitialized())
            player.mp.currentPosition.toLong()
        else 0L
    }

    override fun getPlaybackSpeed(): Float {
        return player.mp.playbackParams.speed
    }

    override fun getVolume(): Float {
        return player.volume
    }

    override fun start() {
        player.start()
    }

    override fun pause() {
        player.pause()
    }

    override fun isPlaying() = player.isPlaying()

    override fun getBufferPercentage() = player.bufferPercentage

    override fun getBufferedPosition(): Long {
        return player.bufferedPosition().toLong()
    }

    /**
     * Mirrors onFullscreenChanged but ends in RELEASED, keeps pendingRequest, and unregisters the
     * surface callback added at construction.
     */
    override fun release() {
        if (player.isInitialized()) {
            try {
                player.mp.release()
            } catch (e: Exception) {
                Log.d("FallbackMediaPlayerImpl", "error calling action()", e)
            }
        }
        player.isPrepared = false
        player.playRequested = false
        player.setState(PlayerState.RELEASED)

        (surface.surfaceCallbacks.callbacks as LinkedHashSet<SurfaceCallbacks>).remove(surfaceCallback)
    }

    /**
     * Returns the player to IDLE and drops any pending request and play request.
     */
    override fun reset() {
        player.mp.reset()
        player.isPrepared = false
        player.pendingRequest = null
        player.playRequested = false
        player.setState(PlayerState.IDLE)
    }
}
