/*
 * Receives playback events from a PlayerController by registering itself, in init, as every
 * callback on the controller's ListenerMux owner. It applies those events to the optional
 * mediaPlayer handler, which holds the buffering, prepared, retry and playback-state flags. Every
 * callback does nothing while mediaPlayer is null. Whether the player is playing, and its
 * duration, are read from the controller's key cast to MediaEngine. Init also prepares the
 * controller, sets music audio attributes and sets the volume to 0.1.
 */
package unnamed

import android.content.Context
import android.net.wifi.WifiManager
import androidx.media3.common.C
import com.devbrackets.android.playlistcore.service.BasePlaylistService

class MediaPlaybackController(context: Context) : Releasable2, ProgressCallbacks, ErrorListener,
    SeekCallbacks, Listener2 {
    private var progress = 0
    private var volume = 0f
    val playlistManager: PlayerController
    var mediaPlayer: MediaPlaylistHandler? = null

    override fun togglePlayback() {
        mediaPlayer?.let {
            // When neither buffering nor prepared is set, the handler pauses. Otherwise it plays
            // and clears both flags, so the next toggle pauses.
            if (!it.isBuffering && !it.isPrepared) {
                it.pause(false)
            } else {
                it.play()
                it.isBuffering = false
                it.isPrepared = false
            }
        }
    }

    override fun onSeekStart() {
        mediaPlayer?.let {
            // isPrepared records whether playback was running when the seek began. The nested
            // playlist manager then moves to 0, the state becomes SEEKING and playWhenReady is
            // cleared.
            it.isPrepared = it.isPlaying()

            it.mediaPlayer?.playlistManager?.seekTo(0)
            it.playbackState = PlaybackState2.SEEKING
            it.playWhenReady = false
        }
    }

    override fun onError(e: Exception?): Boolean {

        mediaPlayer?.let {
            // The count is incremented before the check, so errors one to three each call playNext
            // and the fourth moves to ERROR. retryCount returns to 0 only in release.
            it.retryCount += 1
            if (it.retryCount <= 3) {
                it.playNext()
            } else {
                // Giving up ends the foreground service, releases the Wi-Fi lock only if it is
                // held, releases the player controls and abandons audio focus.
                it.playbackState = PlaybackState2.ERROR
                (it.getPlaylistService() as BasePlaylistService<*, *>).endForeground(true)
                (it.wifiLockManager.wifiLock as WifiManager.WifiLock?)?.let { wifiLock ->
                    if (wifiLock.isHeld) {
                        wifiLock.release()
                    }
                }
                it.playerControls.release()
                it.audioFocusProvider.abandonFocus()
            }
        }
        // Returns false whether the error was retried or not.
        return false
    }


    fun isPlaying(): Boolean {
        return (playlistManager.key as MediaEngine).isPlaying
    }

    override fun onProgressChanged(percent: Int) {
        progress = percent;
        (mediaPlayer)?.let {
            // Progress is pushed only while not playing and when the buffer percent changed, for
            // example a stored 40 and a new 40 skip the update.
            if (!isPlaying() && it.mediaProgress.bufferPercent != percent) {
                it.mediaProgress.update(
                    playlistManager.position,
                    percent,
                    (playlistManager.key as MediaEngine).duration
                )
                it.updateMediaProgress(it.mediaProgress)
            }
        }
    }


    override fun release() {
        (mediaPlayer)?.let {
            val position = it.seekPosition
            // Only a positive seekPosition counts as a pending seek. Resetting it to -1 afterwards
            // marks that none is pending, so the seek is not repeated on the next release.
            val isSeeking = position > 0
            if (isSeeking) {
                it.isPrepared = it.isPlaying()
                it.mediaPlayer?.playlistManager?.seekTo(position.toInt())
                it.seekPosition = -1
            }
            it.playerControls.stopUpdates()
            // If the player is playing or playWhenReady is set, the state becomes PAUSED.
            // Otherwise it plays, with isBuffering set to whether a seek was pending.
            if (isPlaying() || it.playWhenReady) {
                it.playbackState = PlaybackState2.PAUSED
            } else {
                it.isBuffering = isSeeking
                it.play()
            }
            it.audioFocusProvider.let { audioFocusProvider ->
                audioFocusProvider.player?.let { player ->
                    if (player.mediaPlayer != null) {
                        // The current focus state is re-applied only when the focus provider's
                        // player has a nested mediaPlayer.
                        audioFocusProvider.onFocusChanged(audioFocusProvider.focusState)
                    }
                }
            }

            it.retryCount = 0
        }
    }

    init {
        val applicationContext = context.getApplicationContext()
        // The controller is built from the application context rather than from the context passed
        // in.
        playlistManager = PlayerController(applicationContext) // Initialize the instance

        playlistManager.apply {
            (owner as ListenerMux).apply {

                // Registration happens on the controller's owner cast to ListenerMux, and that
                // cast fails if the owner is any other type.
                this.releasable = this@MediaPlaybackController
                this.seekCallbacks = this@MediaPlaybackController
                this.errorListener = this@MediaPlaybackController
                this.progressCallbacks = this@MediaPlaybackController
                this.listener = this@MediaPlaybackController
                playlistManager.prepare()
                val mode = AudioAttributes2(C.AUDIO_CONTENT_TYPE_MUSIC)
                playlistManager.setAttributes(mode)
                val listener = PlaybackListener2()
                playerListeners.listener = listener
                playlistManager.setVolume(0.1f)
            }
        }
    }
}

/**
 * Whether the controller's player is playing, read as a property.
 */
val MediaPlaybackController.isPlaying: Boolean
    get() = isPlaying()

/**
 * The player the controller drives.
 */
val MediaPlaybackController.internalPlayer: PlayerController
    get() = playlistManager
