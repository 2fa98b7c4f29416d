/*
 * Switches the video activity between two layouts, reading the shared seeking flag and rest-timer
 * flag each time. showMiniPlayer enables controls, forces a landscape orientation, hides the
 * toolbar, controls bar, title and bottom bar, and shows the fullscreen overlay. It also shrinks
 * the player container to 320dp. restoreFullscreen disables controls, returns to portrait, shows
 * those bars again, and hides the overlay. It then widens the player to full width with a 140dp
 * bottom margin. The calls depend on the current flag values, so each should run after the flags
 * are updated.
 */
package unnamed

import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import com.devbrackets.android.exomedia.core.video.scale.ScaleType
import com.devbrackets.android.exomedia.ui.widget.VideoView
import com.valmedex.section.screens.standalone.video.VideoActivity
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.hideView
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.showViews
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.extensions.stashViews

/**
 * Switches the video screen layout between its landscape and portrait modes.
 */
class VideoLayoutManager(private val activity: VideoActivity) {

    /**
     * Taken from the binding at construction, so dataBinding must already exist when this manager
     * is created.
     */
    private val videoView: VideoView = activity.dataBinding.videoView

    fun showMiniPlayer(isInLandScape: Boolean) {
        activity.controls.canDisplayControls = true
        activity.controls.onDisplay(true)
        // Either branch ends in landscape, with true choosing the reversed landscape and false the
        // normal one.
        activity.requestedOrientation =
            if (isInLandScape) ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        // Hide views
        arrayListOf<View>(
            activity.dataBinding.toolbar,
            activity.dataBinding.controlsBar.controlsView,
            activity.dataBinding.titleView,
            activity.dataBinding.bottomBar
        ).stashViews()
        activity.dataBinding.restLayout.root.stashView()
        // The fullscreen overlay and its countdown stay hidden while the user is seeking.
        activity.dataBinding.fullscreenLayout.root.showCondition(
            !activity.playbackController.isSeeking
        )
        activity.dataBinding.fullscreenLayout.countDown.showCondition(
            !activity.playbackController.isSeeking
        )

        // While the rest timer shows, the counter is centered, and otherwise it sits below.
        if (activity.viewModel.isShowingRestTimer) {
            activity.playbackController.updateCounterConstraints(CounterPosition.CENTER)
        } else {
            activity.playbackController.updateCounterConstraints(CounterPosition.BELOW)
        }

        // The params are changed in place and then assigned back so the view picks up the new
        // size.
        videoView.layoutParams = videoView.layoutParams.apply {
            this.width = ViewGroup.LayoutParams.MATCH_PARENT
            this.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        videoView.setScaleType(ScaleType.FIT_CENTER)
        (activity.dataBinding.playerContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Converts 320dp to pixels and truncates, so a density of 2.0 gives 640 px.
            this.width = 320.dpInPx(activity).toInt()
            this.height = ViewGroup.LayoutParams.WRAP_CONTENT
            bottomMargin = 10.dpInPx(activity).toInt()
            activity.dataBinding.playerContainer.layoutParams = this
        }
    }

    fun restoreFullscreen() {
        activity.controls.canDisplayControls = false
        activity.controls.onDisplay(false)
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Show views
        arrayListOf<View>(
            activity.dataBinding.toolbar,
            activity.dataBinding.controlsBar.controlsView,
            activity.dataBinding.titleView,
            activity.dataBinding.bottomBar
        ).showViews()

        activity.controls.canDisplayControls = false
        activity.dataBinding.fullscreenLayout.root.stashView()
        activity.dataBinding.fullscreenLayout.countDown.stashView()
        // The rest layout is visible only while the rest timer is showing.
        activity.dataBinding.restLayout.root.showCondition(
            activity.viewModel.isShowingRestTimer
        )

        // With the rest timer up, the content countdown is hidden, and otherwise it shows unless
        // the user is seeking.
        if (activity.viewModel.isShowingRestTimer) {
            activity.dataBinding.content.vContentCountDown.hideView()
        } else {
            activity.dataBinding.content.vContentCountDown.showCondition(
                !activity.playbackController.isSeeking
            )
        }

        videoView.layoutParams = videoView.layoutParams.apply {
            this.width = ViewGroup.LayoutParams.MATCH_PARENT
            this.height = 0
        }
        // FIT_XY stretches the video to fill the view, unlike the FIT_CENTER used in
        // showMiniPlayer.
        videoView.setScaleType(ScaleType.FIT_XY)
        (activity.dataBinding.playerContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.width = ViewGroup.LayoutParams.MATCH_PARENT
            this.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // A 140dp bottom margin here, against 10dp in showMiniPlayer.
            bottomMargin = 140.dpInPx(activity).toInt()
            activity.dataBinding.playerContainer.layoutParams = this
        }
    }
}
