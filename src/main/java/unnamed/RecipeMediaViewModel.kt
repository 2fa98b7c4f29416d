package unnamed

import android.net.Uri
import com.devbrackets.android.exomedia.ui.widget.VideoView
import com.valmedex.section.screens.my_day.recipes.media.RecipeMediaActivity
import com.valmedex.section.screens.my_day.recipes.media.RecipesMediaControllers
import com.valmedex.support.helper.extensions.hideView
import com.valmedex.support.helper.extensions.showView

/**
 * Holds the recipe video's address and cover, and joins the video view to its controls.
 */
class RecipeMediaViewModel(val activity: RecipeMediaActivity) {

    var mediaUrl: String? = null
    var mediaCover: String? = null

    val playerView: RecipesMediaControllers by lazy { RecipesMediaControllers(activity) }

    val recipeMedia: VideoView
        get() = RecipeMediaLayoutHelper(activity).getVideoView()

    /**
     * Without a video there is nothing to show, so the screen closes.
     */
    val error: () -> Unit = { activity.finish() }

    /**
     * Attaches the controls and loads the video; it starts on play().
     */
    val initialize: () -> Unit = {
        val videoView = recipeMedia
        videoView.videoControls = playerView
        playerView.onClose = { activity.onBackPressed() }
        playerView.onFullscreenChange = { full ->
            // The setter calls back here with the stored value, which ends the round trip.
            if (full != playerView.fullscreenState) {
                playerView.setFullscreenState(full)
                activity.setFullscreen(full)
                if (full) activity.mediaController.enterFullscreen(false) else activity.mediaController.exitFullscreen()
            }
        }
        playerView.onAudioChange = { on ->
            if (on != playerView.volumeState) playerView.setVolumeState(on)
            videoView.volume = if (on) 1f else 0f
        }
        playerView.onRewind = { videoView.seekTo(maxOf(0L, videoView.currentPosition - SKIP_MS)) }
        playerView.onForward = { videoView.seekTo(minOf(videoView.duration, videoView.currentPosition + SKIP_MS)) }
        // Reaching the end stops the video; any other position is a seek.
        playerView.onSeek = { position, finished ->
            if (finished) updatePlaybackState(PlaybackState4.STOPPED) else videoView.seekTo(position)
        }
        videoView.setOnPreparedListener { playerView.setCanDisplayControls(true) }
        mediaUrl?.let { videoView.setMedia(Uri.parse(it)) }
    }

    fun play() {
        RecipeMediaLayoutHelper(activity).getCoverLayout().hideView()
        recipeMedia.start()
    }

    /**
     * A stopped video shows its cover again until play() is called.
     */
    fun updatePlaybackState(state: PlaybackState4) {
        recipeMedia.pause()
        if (state == PlaybackState4.STOPPED) {
            RecipeMediaLayoutHelper(activity).getCoverLayout().showView()
        }
    }

    companion object {
        private const val SKIP_MS = 10_000L
    }
}
