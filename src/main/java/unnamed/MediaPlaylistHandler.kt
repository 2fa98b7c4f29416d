/*
 * Runs playback for the playlist service. handleIntent maps each service action to
 * startItemPlayback, play, pause, stopPlayback, playNext, playPrevious or a seek.
 * startItemPlayback loads the manager's current item URL into the first player and takes the Wi-Fi
 * lock. play takes focus and starts the one-second progress poll; pause and stopPlayback undo
 * these, and stopPlayback also frees the lock and leaves the foreground. States reach the manager
 * through setState, and the notification is rebuilt after start, play and pause once attach has
 * given the service.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory
import com.devbrackets.android.playlistcore.service.BasePlaylistService

/**
 * Plays the playlist of the audio service: takes the service's intents, plays the playlist
 * manager's current item on its player, keeps audio focus, a Wi-Fi lock and the notification, and
 * reports state and progress to the playlist manager.
 */
class MediaPlaylistHandler(
    val context: Context,
    val playlistManager: PlaylistManager,
    val imageProvider: NotificationImageProvider,
    val placeholderDrawable: PlaceholderProvider,
    val notificationProvider: NotificationProvider,
    val mediaControlsCodecAdapterFactory: DefaultMediaCodecAdapterFactory,
    focusController: AudioFocusController
) {
    /**
     * Set by startItemPlayback and cleared by resetState. While it is null, play and the poll
     * return early, but pause and stopPlayback still report their state.
     */
    var mediaPlayer: MediaPlaybackController? = null
    /**
     * Holds the last state sent through setState; updateNotification reads it for the playing
     * flag.
     */
    var playbackState = PlaybackState2.STOPPED
    /**
     * Set when an item starts loading; here only resetState clears it.
     */
    var isBuffering = false
    var isPrepared = false

    /**
     * Whether the item was asked to start paused.
     */
    var playWhenReady = false
    /**
     * Here only resetState touches it, setting it to 0.
     */
    var retryCount = 0

    /**
     * Position to seek to once the player is prepared; -1 when none.
     */
    var seekPosition = -1L
    /**
     * A single instance that the poller overwrites in place on each tick.
     */
    val mediaProgress = MediaProgress(0L, 0, 0L)
    val audioFocusProvider = focusController
    val wifiLockManager = WifiLockManager(context)
    val playerControls = ProgressPoller()
    /**
     * Null until attach. Until then updateNotification returns early and stopPlayback skips
     * leaving the foreground.
     */
    private var playlistService: BasePlaylistService<*, *>? = null

    /**
     * Registers this handler with both collaborators so they can call back into it.
     */
    init {
        audioFocusProvider.player = this
        playlistManager.mediaPlayer = this
    }

    fun attach(service: BasePlaylistService<*, *>) {
        playlistService = service
    }

    fun getPlaylistService(): BasePlaylistService<*, *>? = playlistService

    /**
     * A null intent or an unknown action does nothing.
     */
    fun handleIntent(intent: Intent?) {
        when (intent?.action) {
            // Missing extras default to position 0 and not paused.
            BaseValueFormatter.ACTION_START_SERVICE -> startItemPlayback(
                intent.getLongExtra(BaseValueFormatter.EXTRA_SEEK_POSITION, 0L),
                intent.getBooleanExtra(BaseValueFormatter.EXTRA_START_PAUSED, false)
            )
            "com.devbrackets.android.playlistcore.play_pause" -> if (isPlaying()) pause(false) else play()
            "com.devbrackets.android.playlistcore.stop" -> stopPlayback()
            "com.devbrackets.android.playlistcore.next" -> playNext()
            "com.devbrackets.android.playlistcore.previous" -> playPrevious()
            "com.devbrackets.android.playlistcore.seek_started" -> {
                // Records whether playback was running before the seek pauses it.
                isPrepared = isPlaying()
                mediaPlayer?.playlistManager?.pause()
                setState(PlaybackState2.SEEKING)
            }
            "com.devbrackets.android.playlistcore.seek_ended" -> {
                // The target defaults to 0 when the extra is missing.
                val position = intent.getLongExtra(BaseValueFormatter.EXTRA_SEEK_POSITION, 0L)
                mediaPlayer?.playlistManager?.seekTo(position)
            }
        }
    }

    /**
     * Loads the playlist manager's current item into the first player; playback starts (or stays
     * paused) once the player reports it is prepared.
     */
    fun startItemPlayback(position: Long, startPaused: Boolean) {
        val item = playlistManager.getCurrentItem()
        val player = playlistManager.players.firstOrNull()
        // A missing item, no registered player or an item without a URL stops everything instead
        // of loading.
        if (item == null || player == null || item.mediaUrl == null) {
            stopPlayback()
            return
        }
        mediaPlayer = player
        player.mediaPlayer = this
        playWhenReady = startPaused
        // playNext and playPrevious pass 0 here, so the new item starts at its beginning.
        seekPosition = position
        isBuffering = true
        // The lock is not reference counted. Acquiring it again for the next item still leaves one
        // hold, which a single release ends.
        wifiLockManager.acquire()
        player.playlistManager.setSourceInfo(MediaItem(Uri.parse(item.mediaUrl), null))
        // The previous flag comes from the index: at index 0 it is false, at 2 it is true.
        playlistManager.onPlaylistItemChanged(item, playlistManager.hasNext(), playlistManager.currentPosition > 0)
        updateNotification()
    }

    fun isPlaying(): Boolean = mediaPlayer?.isPlaying() ?: false

    fun play() {
        val player = mediaPlayer ?: return
        // Focus is requested before the player starts.
        audioFocusProvider.requestFocus()
        player.playlistManager.start()
        setState(PlaybackState2.PLAYING)
        // startUpdates clears any pending poll first, so calling play twice still leaves one loop.
        playerControls.startUpdates()
        updateNotification()
    }

    /**
     * Pauses; a transient pause (a short focus loss) keeps audio focus.
     */
    fun pause(transient: Boolean) {
        mediaPlayer?.playlistManager?.pause()
        setState(PlaybackState2.PAUSED)
        playerControls.stopUpdates()
        if (!transient) {
            audioFocusProvider.abandonFocus()
        }
        updateNotification()
    }

    fun playNext() {
        // On the last item, next stops playback instead of wrapping to the first.
        if (!playlistManager.hasNext()) {
            stopPlayback()
            return
        }
        // For example, from index 2 this moves to 3 and loads it from position 0, not paused.
        playlistManager.setCurrentIndex(playlistManager.currentPosition + 1)
        startItemPlayback(0L, false)
    }

    fun playPrevious() {
        // The index is clamped at 0, so on the first item previous reloads that item from the
        // beginning.
        playlistManager.setCurrentIndex(maxOf(playlistManager.currentPosition - 1, 0))
        startItemPlayback(0L, false)
    }

    fun updateMediaProgress(progress: MediaProgress) {
        playlistManager.onProgressUpdated(progress)
    }

    /**
     * Tear-down runs in order: stop the player, report STOPPED, end polling, drop focus and the
     * Wi-Fi lock, then leave the foreground.
     */
    fun stopPlayback() {
        mediaPlayer?.playlistManager?.stop()
        setState(PlaybackState2.STOPPED)
        playerControls.release()
        audioFocusProvider.abandonFocus()
        wifiLockManager.release()
        playlistService?.endForeground(true)
    }

    /**
     * Clears the per-item fields only. It does not stop the player or release focus or the lock;
     * stopPlayback does that.
     */
    fun resetState() {
        mediaPlayer = null
        retryCount = 0
        seekPosition = -1L
        isBuffering = false
        isPrepared = false
        playWhenReady = false
    }

    private fun setState(state: PlaybackState2) {
        playbackState = state
        playlistManager.onPlaybackStateChanged(state)
    }

    private fun updateNotification() {
        // Without an attached service or a current item, no notification is built.
        val service = playlistService ?: return
        val item = playlistManager.getCurrentItem() ?: return
        // When there is no artwork image, the placeholder bitmap is used.
        val notification = notificationProvider.buildNotification(
            item,
            imageProvider.image ?: placeholderDrawable.bitmap,
            playbackState == PlaybackState2.PLAYING,
            PlaylistManager.createPendingIntent(service.application, "com.devbrackets.android.playlistcore.play_pause"),
            playlistManager.stopIntent
        )
        // Calling startForeground again with the same id replaces the shown notification.
        service.startForeground(NotificationProvider.NOTIFICATION_ID, notification)
    }

    /**
     * Keeps Wi-Fi awake while a track streams.
     */
    class WifiLockManager(context: Context) {
        /**
         * Null when no Wi-Fi service is available, and then acquire and release do nothing. It is
         * typed Any?, so both methods cast it back.
         */
        val wifiLock: Any? = (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?)
            ?.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "MediaPlaylistHandler")
            ?.apply { setReferenceCounted(false) }

        fun acquire() {
            (wifiLock as WifiManager.WifiLock?)?.acquire()
        }

        /**
         * Releases only while the lock is held, so stopPlayback can call this even when nothing
         * was acquired.
         */
        fun release() {
            (wifiLock as WifiManager.WifiLock?)?.let { if (it.isHeld) it.release() }
        }
    }

    /**
     * Reads the player's position every second while playing and reports it as progress.
     */
    inner class ProgressPoller {
        /**
         * Posting to the main looper runs the poll on the main thread, whichever thread starts it.
         */
        private val handler = Handler(Looper.getMainLooper())
        private val poll = object : Runnable {
            override fun run() {
                // With no player the loop ends without reposting, until play starts it again.
                val player = mediaPlayer ?: return
                val controller = player.playlistManager
                // bufferPercent is passed back unchanged; only position and duration come from the
                // player.
                mediaProgress.update(controller.position, mediaProgress.bufferPercent, controller.duration)
                updateMediaProgress(mediaProgress)
                // Reposting itself every 1000 ms keeps the loop running until stopUpdates removes
                // it.
                handler.postDelayed(this, 1000L)
            }
        }

        fun startUpdates() {
            handler.removeCallbacks(poll)
            handler.post(poll)
        }

        fun stopUpdates() {
            handler.removeCallbacks(poll)
        }

        /**
         * Release only stops polling; the handler stays usable for a later startUpdates.
         */
        fun release() {
            stopUpdates()
        }
    }
}
