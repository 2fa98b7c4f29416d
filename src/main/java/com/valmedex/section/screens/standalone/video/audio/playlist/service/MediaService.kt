/*
 * Runs playlist playback as a bound Android service that gets its dependencies through Dagger
 * Android injection and shares one PlaylistManager with the rest of the app. onCreate injects
 * first, lets the base service set up, then adds a MediaPlaybackController to the manager's player
 * list and attaches the handler built by newPlaylistHandler. Each start intent reaches that
 * handler before the base class sees it. On destroy, every registered player's manager is released
 * and the list is emptied.
 */
package com.valmedex.section.screens.standalone.video.audio.playlist.service

import com.devbrackets.android.playlistcore.service.BasePlaylistService
import unnamed.AudioFocusController
import unnamed.AudioTrack2
import unnamed.BillingRetryAction
import unnamed.BitmapHolder
import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory
import android.content.Intent
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import unnamed.MediaPlaybackController
import unnamed.MediaPlaylistHandler
import unnamed.NotificationImageProvider
import unnamed.NotificationProvider
import unnamed.PlaceholderProvider
import unnamed.PlaylistManager

class MediaService : BasePlaylistService<AudioTrack2, PlaylistManager>(), HasAndroidInjector {

    /**
     * Returned by androidInjector() so that objects hosted by this service can be injected; it is
     * filled by AndroidInjection.inject in onCreate.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Must be assigned before playlistManager is first read, or the read throws
     * UninitializedPropertyAccessException. Because the lazy caches its first value, a later
     * reassignment is never seen through playlistManager.
     */
    lateinit var playlistManagerRef: PlaylistManager

    /**
     * The injected manager the screens share (set by injection before super.onCreate), so
     * newPlaylistHandler() and onCreate use the one manager the screens fill.
     */
    val playlistManager = lazy { playlistManagerRef }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Each call builds fresh notification, image, placeholder, codec and focus collaborators
     * around the shared manager.
     */
    override fun newPlaylistHandler(): MediaPlaylistHandler {
        return MediaPlaylistHandler(
            context = applicationContext,
            playlistManager = playlistManager.value,
            imageProvider = NotificationImageProvider(
                context = applicationContext,
                onImageUpdated = { mediaSession }
            ),
            placeholderDrawable = PlaceholderProvider(applicationContext, 11),
            notificationProvider = NotificationProvider(applicationContext),
            mediaControlsCodecAdapterFactory = DefaultMediaCodecAdapterFactory().forceEnableAsynchronous(),
            focusController = AudioFocusController().apply {
                focusRequest = BillingRetryAction(applicationContext, 20)
            }
        )
    }

    override fun onCreate() {
        // Injection must come before super.onCreate, because the base setup may already need the
        // handler and its manager.
        AndroidInjection.inject(this)
        super.onCreate()
        // The controller is added to the shared list on every creation; onDestroy clears the list
        // so a recreated service starts with one controller.
        playlistManager.value.players.add(MediaPlaybackController(applicationContext))
        (playlistHandler as MediaPlaylistHandler).attach(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        (playlistHandler as MediaPlaylistHandler).handleIntent(intent)
        // The intent can be null when the system restarts the service; the handler gets it first,
        // and the base class still decides the restart mode.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every registered player is cast to MediaPlaybackController, so adding any other player
        // type makes this throw.
        playlistManager.value.players.forEach {
            (it as MediaPlaybackController).playlistManager.release()
        }
        playlistManager.value.players.clear()
    }
}
