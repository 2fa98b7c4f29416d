/*
 * Shows one recipe's media screen: a cover image that starts playback when tapped, a floating
 * close button, and a player that goes fullscreen when the device turns. Arguments supply the
 * media URL and the cover before creation finishes. Orientation events feed a listener that keeps
 * the activity's fullscreen flag and the player view in step. Lifecycle hooks pause or stop
 * playback, pause orientation listening while the screen is in the background, and release the
 * media on destroy.
 */
package com.valmedex.section.screens.my_day.recipes.media

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.android.getColor
import com.valmedex.support.helper.extensions.android.hideSystemUI
import com.valmedex.support.helper.extensions.android.showSystemUI
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.viewmodel.EmptyViewModel
import unnamed.ActivityRecipeMediaBinding
import unnamed.DrawableResourceIds
import unnamed.OrientationManager
import unnamed.PlaybackState4
import unnamed.RecipeMediaController
import unnamed.RecipeMediaViewModel
import unnamed.ResourceIds
import unnamed.ScreenOrientation

class RecipeMediaActivity : BaseActivity<ActivityRecipeMediaBinding, EmptyViewModel>() {
    val activity by lazy { this }
    val mediaViewModel by lazy { RecipeMediaViewModel(activity) }
    val mediaController by lazy { RecipeMediaController(activity) }

    /**
     * Both lateinit fields must be assigned before doOnCreated runs, or reading them throws.
     */
    lateinit var deviceOrientation: OrientationManager
    lateinit var handler: Handler
    private var fullscreen = false

    /**
     * Any orientation other than PORTRAIT counts as fullscreen, so landscape in either direction
     * hides the system UI.
     */
    private val orientationListener = { orientation: ScreenOrientation ->
        val toFullscreen = orientation != ScreenOrientation.PORTRAIT
        setFullscreen(toFullscreen)
        mediaViewModel.playerView.setFullscreenState(toFullscreen)
    }

    override val viewModelClass: Class<EmptyViewModel>
        get() = EmptyViewModel::class.java

    override fun layoutToInflate(): Int = ResourceIds.activity_recipe_media

    override val viewContainer: View
        get() = dataBinding.container

    override fun doOnCreated() {
        deviceOrientation.startListening(
            activity,
            handler,
            orientationListener,
            listOf(ScreenOrientation.UNKNOWN, ScreenOrientation.PORTRAIT_REVERSE)
        )

        // The translucent-status flag is cleared and bar backgrounds are enabled because
        // statusBarColor only takes effect under those flags.
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = android.R.color.transparent.getColor(activity)
        }

        mediaViewModel.apply {
            // Inside apply, this is the view model, so the activity is kept in a local to reach
            // its binding and debouncer.
            val mediaActivity = activity
            val dataBinding = mediaActivity.dataBinding
            dataBinding.ivMediaCover.loadImage(mediaCover, DrawableResourceIds.img_highlight_empty_state)
            dataBinding.clMediaCover.debounceOrClick("Recipe", null, mediaActivity.debouncer) { play() }
            dataBinding.sivFloatingCloseOption.debounceOrClick("Recipe", null, mediaActivity.debouncer, mediaActivity::onBackPressed)
            initialize.invoke()
        }
    }

    override fun initializesArguments(arguments: Bundle) {
        // If RECIPE_MEDIA is missing, the error callback runs and mediaUrl stays unset. The cover
        // may be null, and the placeholder drawable then covers it.
        arguments.getString("RECIPE_MEDIA")?.let { mediaViewModel.mediaUrl = it } ?: mediaViewModel.error.invoke()
        mediaViewModel.mediaCover = arguments.getString("RECIPE_COVER")
    }

    override fun onStop() {
        // onPause runs first and sets PAUSED, so a stopped screen ends in STOPPED.
        mediaViewModel.updatePlaybackState(PlaybackState4.STOPPED)
        super.onStop()
    }

    override fun onBackPressed() {
        // In fullscreen, the first back press only collapses the player. A second press pauses and
        // closes the screen.
        if (fullscreen) {
            setFullscreen(false)
            mediaViewModel.playerView.setFullscreenState(false)
            mediaController.onCollapseClick()
            return
        }

        mediaViewModel.updatePlaybackState(PlaybackState4.PAUSED)
        finish()
    }

    override fun onDestroy() {
        activity.contentResolver.unregisterContentObserver(OrientationManager.contentObserver)
        mediaViewModel.recipeMedia.release()
        super.onDestroy()
    }

    override fun onPause() {
        mediaViewModel.updatePlaybackState(PlaybackState4.PAUSED)
        // Orientation events are ignored while paused, so a rotation in the background cannot
        // toggle fullscreen. onResume turns them back on.
        deviceOrientation.setListeningEnabled(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        deviceOrientation.setListeningEnabled(true)
    }

    fun setFullscreen(toFullscreen: Boolean) {
        fullscreen = toFullscreen
        if (toFullscreen) hideSystemUI(dataBinding.container) else showSystemUI(dataBinding.container)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
