/*
 * Keeps the playlist position and a set of listeners for audio playback, and drives a media
 * service through intents. Item and index queries read items and currentIndex. Control calls such
 * as stop, playPause, seek and startPlayback send pending or plain intents to MediaService, and
 * releasePlayers also frees the player controllers and stops the service. Playback events arriving
 * through the listener interfaces are passed on to weakly held listeners under fair locks.
 * Dispatch stops at the first listener that returns true and drops cleared references on the way.
 */
package unnamed

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.util.Log
import com.valmedex.section.screens.standalone.video.audio.playlist.service.MediaService
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.LinkedList
import java.util.concurrent.locks.ReentrantLock

class PlaylistManager(private val application: Application) : PlaybackListener3, PlaybackProgressListener {

    var items: List<AudioTrack2>? = null

    /**
     * -1 means no current item. setCurrentIndex keeps it either -1 or inside the bounds items had
     * at that moment, but items can change later, so getCurrentItem checks the range again.
     */
    private var currentIndex = -1
    private var playbackPosition = -1L
    /**
     * Volume recorded on mute so applyAudioState can restore it; null until the first mute.
     */
    private var savedVolume: Float? = null

    val players = ArrayList<MediaPlaybackController>()
    private val listeners = LinkedList<WeakReference<PlaybackListener3>>()
    val progressListeners = LinkedList<WeakReference<PlaybackProgressListener>>()
    /**
     * Fair locks hand out access in the order it was requested.
     */
    private val listenerLock = ReentrantLock(true)
    private val progressListenerLock = ReentrantLock(true)

    init {
        // The previous and next intents are created but not kept
        createPendingIntent(application, "com.devbrackets.android.playlistcore.previous")
        createPendingIntent(application, "com.devbrackets.android.playlistcore.next")
    }

    private val playPauseIntent: PendingIntent = createPendingIntent(application, "com.devbrackets.android.playlistcore.play_pause")
    val stopIntent: PendingIntent = createPendingIntent(application, "com.devbrackets.android.playlistcore.stop")
    val seekStartedIntent: PendingIntent = createPendingIntent(application, "com.devbrackets.android.playlistcore.seek_started")

    /**
     * A plain Intent rather than a PendingIntent, because seek adds the target position as an
     * extra before each start.
     */
    private val seekEndedIntent = Intent(application, MediaService::class.java).apply {
        action = "com.devbrackets.android.playlistcore.seek_ended"
    }

    var mediaPlayer: MediaPlaylistHandler? = null

    fun hasNext(): Boolean {
        // The elvis binds tighter than <, so a null list counts as size 0. With 3 items, index 1
        // gives 2 < 3, true; index 2 gives 3 < 3, false.
        return currentIndex != -1 && currentIndex + 1 < items?.size ?: 0
    }

    fun isPlaying(): Boolean {
        // A null player counts as STOPPED.
        return (mediaPlayer?.playbackState ?: PlaybackState2.STOPPED) == PlaybackState2.PLAYING
    }

    fun getCurrentItem(): AudioTrack2? {
        return if (currentIndex == -1 || currentIndex >= (items?.size ?: 0)) {
            null
        } else {
            items?.get(currentIndex)
        }
    }

    fun setCurrentIndex(index: Int) {
        // Any index outside 0 until size resets to -1, as does every index while items is null;
        // with 4 items, 3 is kept and 4 becomes -1.
        this.currentIndex = if (index >= 0 && index < (items?.size ?: 0)) index else -1
    }

    fun stop() {
        // Clears the selection first so getCurrentItem returns null from then on, then sends the
        // stop intent and frees the players.
        setCurrentIndex(-1)
        sendPendingIntent(stopIntent)
        releasePlayers()
    }

    fun playPause() {
        sendPendingIntent(playPauseIntent)
    }

    fun setVolume(volume: Float) {
        // Only the first controller is changed; nothing happens when players is empty.
        val mediaPlayerData = players.firstOrNull()
        mediaPlayerData?.run {
            playlistManager.setVolume(volume)
        }
    }

    fun applyAudioState(audioState: AudioState) {
        val mediaPlayerData = players.firstOrNull()
        mediaPlayerData?.run {
            playlistManager.run {
                // Muting records the volume and sets it to 0. Any other state restores the
                // recorded volume, or reapplies the current one if none was recorded.
                if (audioState == AudioState.MUTE) {
                    savedVolume = volume
                    setVolume(0f)
                } else {
                    setVolume(savedVolume ?: volume)
                }
            }
        }
    }

    fun seek(time: Long) {
        seekEndedIntent.run {
            // The same Intent object is reused, so each seek overwrites the previous position
            // extra before starting the service.
            putExtra(BaseValueFormatter.EXTRA_SEEK_POSITION, time)
            application.startService(this)
        }
    }

    fun releasePlayers() {
        players.run {
            // Releases each controller's player, then empties the list, so setVolume and
            // applyAudioState find nothing until controllers are added again.
            forEach {
                it.playlistManager.release()
            }
            clear()
        }

        mediaPlayer?.run {
            stopPlayback()
            resetState()
        }

        application.stopService(Intent(application, MediaService::class.java))
    }

    override fun onPlaybackStateChanged(playbackState: PlaybackState2): Boolean {
        // Cleared weak references are removed while iterating. The first listener returning true
        // ends dispatch, so later listeners are not called, and the finally block still unlocks on
        // that early return.
        listenerLock.run {
            lock()
            try {
                val iterator = listeners.iterator()
                while (iterator.hasNext()) {
                    val ref = iterator.next().get()
                    if (ref == null) {
                        iterator.remove()
                        continue
                    } else if (ref.onPlaybackStateChanged(playbackState)) {
                        return true
                    }
                }
            } finally {
                unlock()
            }
        }
        return false
    }

    /**
     * Same dispatch rule as playback state changes, over the progress listeners under their own
     * lock.
     */
    override fun onProgressUpdated(mediaProgress: MediaProgress): Boolean {
        progressListenerLock.run {
            lock()
            try {
                val iterator = progressListeners.iterator()
                while (iterator.hasNext()) {
                    val ref = iterator.next().get()
                    if (ref == null) {
                        iterator.remove()
                        continue
                    } else if (ref.onProgressUpdated(mediaProgress)) {
                        return true
                    }
                }
            } finally {
                unlock()
            }
        }
        return false
    }

    override fun onPlaylistItemChanged(
        currentItem: AudioTrack2?,
        hasNext: Boolean,
        hasPrevious: Boolean
    ): Boolean {
        listenerLock.run {
            lock()
            try {
                val iterator = listeners.iterator()
                while (iterator.hasNext()) {
                    val ref = iterator.next().get()
                    if (ref == null) {
                        iterator.remove()
                        continue
                    } else if (ref.onPlaylistItemChanged(currentItem, hasNext, hasPrevious)) {
                        return true
                    }
                }
            } finally {
                unlock()
            }
        }
        return false
    }

    fun addListener(listener: PlaybackListener3) {
        listenerLock.run {
            lock()
            listeners.add(WeakReference(listener))
            unlock()
        }
    }

    fun removeListener(listener: PlaybackListener3) {
        listenerLock.run {
            lock()
            // Removes every entry equal to the listener, so one added twice is fully removed, and
            // prunes cleared references on the way.
            val iterator = listeners.iterator()
            while (iterator.hasNext()) {
                val ref = iterator.next().get()
                if (ref == null || ref == listener) {
                    iterator.remove()
                    continue
                }
            }
            unlock()
        }
    }

    fun startPlayback() {
        // Does nothing without a valid current item; otherwise asks the service to start from
        // position 0, not paused.
        getCurrentItem() ?: return
        Intent(application, MediaService::class.java).apply {
            action = BaseValueFormatter.ACTION_START_SERVICE
            putExtra(BaseValueFormatter.EXTRA_SEEK_POSITION, 0L)
            putExtra(BaseValueFormatter.EXTRA_START_PAUSED, false)
            application.startService(this)
        }
    }

    /**
     * Id of the loaded playlist; -1 while none is marked. A screen sets its own id after loading
     * its items, so a later create can tell they are already loaded.
     */
    var playlistId = -1L

    val currentPosition: Int
        get() = currentIndex

    /**
     * These expose the live list and its lock, so outside code iterating the list needs to hold
     * the lock as this class does.
     */
    val playlistListeners get() = listeners
    val playlistListenersLock get() = listenerLock
    val progressListenersLock get() = progressListenerLock

    fun selectPosition(position: Int) = setCurrentIndex(position)

    fun play() = startPlayback()

    fun unregisterPlaylistListener(listener: PlaybackListener3) = removeListener(listener)

    companion object {
        private const val TAG = "PlaylistManager"

        @JvmStatic
        fun createPendingIntent(application: Application, action: String): PendingIntent {
            val intent = Intent(application, MediaService::class.java).apply {
                this.action = action
            }
            // Request code 0 and FLAG_UPDATE_CURRENT reuse a matching PendingIntent and refresh
            // its extras. Intents that differ in action do not match, so each action gets its own.
            // FLAG_IMMUTABLE stops receivers from changing the intent.
            return PendingIntent.getService(application, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }

        @JvmStatic
        fun sendPendingIntent(intent: PendingIntent?) {
            intent?.run {
                try {
                    // Any failure to send is logged at debug level and swallowed, so the caller
                    // carries on.
                    send()
                } catch (e: Exception) {
                    Log.d(TAG, "Error sending pending intent $intent", e)
                }
            }
        }
    }
}
