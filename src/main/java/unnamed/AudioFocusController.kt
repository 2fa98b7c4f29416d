/*
 * Keeps the player's audio focus in step with the system. requestFocus builds a gain request with
 * this object as listener and stores it in focusRequest, and abandonFocus hands that stored
 * request back to the audio manager. Focus callbacks duck, pause or resume playback. focusState
 * holds the last focus value seen and is shared by all three paths, while pausedByFocus marks a
 * pause caused by focus loss so that a later gain resumes playback. player, its mediaPlayer, and
 * focusRequest with its audioManager must be set before requesting or abandoning focus.
 */
package unnamed

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager

class AudioFocusController() : AudioManager.OnAudioFocusChangeListener {
    var player: MediaPlaylistHandler? = null
    var pausedByFocus = false
    var focusState = AudioManager.AUDIOFOCUS_NONE
    var focusRequest: BillingRetryAction? = null

    /**
     * Returns false when there is no player and true when no focus is held; otherwise it returns
     * whether the stored request was released. focusState is reset only on success, so after a
     * failed release the state stays as it was and the call can be repeated.
     */
    fun abandonFocus(): Boolean {
        if (player != null && player!!.mediaPlayer != null) {
            if (focusState == AudioManager.AUDIOFOCUS_NONE) {
                return true
            }
            val holder = focusRequest!!
            val request = holder.request as AudioFocusRequest
            val result = (holder.audioManager as AudioManager).abandonAudioFocusRequest(request)
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                focusState = AudioManager.AUDIOFOCUS_NONE
            }
            return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        } else return false
    }


    fun requestFocus(): Boolean {
        if (player != null && player!!.mediaPlayer != null) {
            // Full focus is already held, so no new request is built.
            if (focusState == AudioManager.AUDIOFOCUS_GAIN) {
                return true
            }
            val holder = focusRequest!!
            val playbackAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()

            val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener(this)
                .setAudioAttributes(playbackAttributes)
                .setWillPauseWhenDucked(true)
                .build()
            holder.request = request

            val granted = (holder.audioManager as AudioManager).requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
            // A granted request is recorded, so a later abandonFocus releases it.
            if (granted) focusState = AudioManager.AUDIOFOCUS_GAIN
            return granted
        } else return false
    }

    fun onFocusChanged(type: Int) {
        focusState = type
        val mediaPlayer = player?.mediaPlayer
        if (mediaPlayer != null) {
            when (type) {
                // While playing, ducking lowers the volume to 0.2f / 2 = 0.1; the GAIN branch
                // later restores 2.0f / 2 = 1.0.
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                    if (mediaPlayer.isPlaying) {
                        mediaPlayer.internalPlayer.setVolume(0.2f / 2)
                    }
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    if (mediaPlayer.isPlaying) {
                        pausedByFocus = true
                        player?.pause(true)
                    }
                }
                AudioManager.AUDIOFOCUS_GAIN -> {
                    // Playback resumes only if a focus loss paused it; otherwise only the volume
                    // is restored, which undoes any earlier ducking.
                    if (pausedByFocus && !mediaPlayer.isPlaying) {
                        pausedByFocus = false
                        player?.play()
                    } else
                        mediaPlayer.internalPlayer.setVolume(2.0f / 2)
                }
                AudioManager.AUDIOFOCUS_LOSS -> {
                    if (mediaPlayer.isPlaying) {
                        pausedByFocus = true
                        player?.pause(false)
                    }
                }
            }
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        // Repeated values are dropped. For example, after a granted requestFocus has set
        // focusState to GAIN, a GAIN callback changes nothing.
        if (focusState == focusChange)
            return
        onFocusChanged(focusChange)
    }
}
