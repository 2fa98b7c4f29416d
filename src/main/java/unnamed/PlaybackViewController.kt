/*
 * Links an exomedia VideoView in the video activity's layout to the activity's three count-down
 * timers, its playlist audio and its on-screen controls. As a playback state listener, it shows or
 * hides the seeking overlay and count-downs on each state change, and starts, resumes or pauses
 * all three timers together. applyMediaState and applyAudioState drive the video and the playlist
 * manager from requested states. onExerciseCompleted moves the workout on and then calls
 * updateControls, which sets the previous/next and play/pause buttons from the video and the
 * timers. The video view is read from the data binding on first use.
 */
package unnamed

import android.graphics.drawable.TransitionDrawable
import androidx.constraintlayout.widget.ConstraintSet
import com.devbrackets.android.exomedia.core.renderer.RendererType
import com.devbrackets.android.exomedia.core.state.PlaybackState
import com.devbrackets.android.exomedia.core.state.PlaybackStateListener
import com.devbrackets.android.exomedia.listener.OnErrorListener
import com.devbrackets.android.exomedia.ui.widget.VideoView
import com.valmedex.section.screens.standalone.video.VideoActivity
import com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexPlayPauseOptionButton
import com.valmedex.section.widgets.custom.valmedex_player.timers.ValmedexPlayerCountDown
import com.valmedex.support.helper.extensions.ConnectConstraint
import com.valmedex.support.helper.extensions.DisconnectConstraint
import com.valmedex.support.helper.extensions.hideView
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.extensions.updateConstraints

class PlaybackViewController(private val activity: VideoActivity) : PlaybackStateListener {
    /**
     * Shows the workout controller's error snack bar, then returns true to report the error as
     * handled.
     */
    val errorListener = object : OnErrorListener {
        // A video that fails to play offers to go on without it.
        override fun onError(e: Exception?): Boolean {
            activity.workoutController.showErrorSnackBar()
            return true
        }
    }
    /**
     * The binding is read on the first getVideoView call, so the layout must be bound before any
     * method here touches the video.
     */
    private val videoViewLazy = lazy { activity.dataBinding.videoView }
    /**
     * Holds the last non-zero volume seen, so unmuting restores it. It starts at 0f, so unmuting
     * before any non-zero volume has been recorded leaves the video silent.
     */
    private var savedVolume = 0f
    var isSeeking = false
    var pendingText: String? = null
    var mediaUrl: String? = null

    override fun onPlaybackStateChange(state: PlaybackState) {
        // This is recomputed on every state change, so it is true only while the player reports
        // SEEKING.
        isSeeking = state == PlaybackState.SEEKING

        activity.dataBinding.seekingOverlay.root.showCondition(isSeeking)
        if (isSeeking) {
            activity.dataBinding.content.vContentCountDown.hideView()
            activity.dataBinding.fitnessLayout.root.stashView()
            activity.dataBinding.fullscreenLayout.countDown.stashView()
        } else {
            // When not seeking, only a windowed layout shows a count-down: the fitness layout for
            // exercises, otherwise the content count-down. The fullscreen count-down shows only in
            // fullscreen.
            if (!activity.isFullscreen) {
                if (activity.viewModel.isExercise()) activity.dataBinding.fitnessLayout.root.showView()
                else activity.dataBinding.content.vContentCountDown.showView()
            }
            activity.dataBinding.fullscreenLayout.countDown.showCondition(activity.isFullscreen)
        }

        // In fullscreen, the whole fullscreen layout is hidden while seeking.
        if (activity.isFullscreen) activity.dataBinding.fullscreenLayout.root.showCondition(state != PlaybackState.SEEKING)

        // Start, resume or pause the count-down timers depending on the player state
        when (state.ordinal) {
            // Ordinal 4 starts the video and restarts all three timers from countDownParam
            // seconds, turned into milliseconds (30 gives 30000 ms).
            4 -> {
                getVideoView().start()
                if (activity.viewModel.isExercise()) activity.dataBinding.fitnessLayout.root.showView()
                else activity.dataBinding.content.vContentCountDown.showView()
                activity.dataBinding.content.vContentCountDown.startCountDown(activity.getString(R.string.media_player_countdown_label), activity.viewModel.countDownParam * 1000L)
                activity.dataBinding.fullscreenLayout.countDown.startCountDown(activity.getString(R.string.media_player_countdown_label), activity.viewModel.countDownParam * 1000L)
                activity.dataBinding.fitnessLayout.countDown.startCountDown(activity.getString(R.string.media_player_countdown_label), activity.viewModel.countDownParam * 1000L)
            }
            // Ordinal 5 calls run on all three timers.
            5 -> {
                activity.dataBinding.content.vContentCountDown.run()
                activity.dataBinding.fitnessLayout.countDown.run()
                activity.dataBinding.fullscreenLayout.countDown.run()
            }
            // Ordinal 6 pauses all three timers. Any other ordinal leaves the timers as they are.
            6 -> {
                activity.dataBinding.content.vContentCountDown.pause()
                activity.dataBinding.fitnessLayout.countDown.pause()
                activity.dataBinding.fullscreenLayout.countDown.pause()
            }
        }
    }

    fun applyAudioState(audioState: AudioState) {
        val videoView: VideoView = getVideoView()
        // A zero volume is never saved, so muting twice keeps the earlier level. For example, at
        // 0.8, MUTE saves 0.8 and sets 0. Any other state then sees 0 and restores 0.8.
        if (videoView.volume != 0f) {
            savedVolume = videoView.volume
        }

        val vol = if (audioState == AudioState.MUTE) 0f else savedVolume
        videoView.volume = vol
    }

    fun applyMediaState(mediaState: MediaState) {
        // The playlist volume is set to 0.2 on every call, whatever the requested state.
        activity.playlistManager.setVolume(.2f)
        val videoView = getVideoView()
        when (mediaState.ordinal) {
            // Ordinal 0 acts only when the video is stopped: it calls the playlist's playPause and
            // starts the video.
            0 -> {
                if (!videoView.isPlaying) {
                    activity.playlistManager.playPause()
                    videoView.start()
                }
            }
            // Ordinal 1 pauses the video if it is playing. It also sends the playlist's stop
            // intent if the playlist is playing.
            1 -> {
                if (videoView.isPlaying) {
                    videoView.pause()
                }
                if (activity.playlistManager.isPlaying()) {
                    PlaylistManager.sendPendingIntent(activity.playlistManager.stopIntent)
                }
            }
            // Ordinal 2 acts only when the video is playing: it calls playPause on the playlist
            // and pauses the video.
            2 -> {
                if (videoView.isPlaying) {
                    activity.playlistManager.playPause()
                    videoView.pause()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }

        // The screen is kept on exactly while the video reports that it is playing.
        videoView.setKeepScreenOn(videoView.isPlaying)
    }

    /**
     * The cast fails with a ClassCastException if the bound view is not a VideoView.
     */
    fun getVideoView() = videoViewLazy.value as VideoView

    val player: VideoView
        get() = getVideoView()

    /**
     * Caption and auto-play only flip their own setting; cast and settings have nothing to show
     * here, as their buttons stay disabled.
     */
    var autoPlay = true

    /**
     * Reads whether the closed-caption renderer is enabled and sets the opposite.
     */
    fun toggleCaptions() = setCaptionsEnabled(!player.isRendererEnabled(RendererType.CLOSED_CAPTION))

    fun setCaptionsEnabled(enabled: Boolean) {
        player.setRendererEnabled(RendererType.CLOSED_CAPTION, enabled)
    }

    /**
     * Skips ten seconds ahead or back, within the video.
     */
    fun seek(forward: Boolean) {
        // The target is clamped to the video. From 5000 ms back, -5000 becomes 0. At 55000 ms
        // forward in a 60000 ms video, 65000 becomes 60000. maxOf keeps the upper bound at least
        // 0, since coerceIn throws when max is below min.
        val target = player.currentPosition + if (forward) SEEK_STEP_MS else -SEEK_STEP_MS
        player.seekTo(target.coerceIn(0L, maxOf(0L, player.duration)))
    }

    fun toggleAutoPlay() {
        autoPlay = !autoPlay
    }

    fun showCastDevices() {
        AppLogger.log("Cast is not available for the workout video")
    }

    fun showSettings() {
        AppLogger.log("The workout video has no settings")
    }

    fun updateCounterConstraints(position: CounterPosition) {
        // Ordinal 0 ties the counter to all four parent edges, which centres it in the container.
        // Ordinal 1 drops top and start and keeps bottom and end, which puts it in the bottom-end
        // corner. Any other ordinal throws.
        val instructions = when (position.ordinal) {
            0 -> listOf(
                    ConnectConstraint(ResourceIds.counter, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP),
                    ConnectConstraint(ResourceIds.counter, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START),
                    ConnectConstraint(ResourceIds.counter, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM),
                    ConnectConstraint(ResourceIds.counter, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            )
            1 -> listOf(
                    DisconnectConstraint(ResourceIds.counter, ConstraintSet.TOP),
                    DisconnectConstraint(ResourceIds.counter, ConstraintSet.START),
                    ConnectConstraint(ResourceIds.counter, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM),
                    ConnectConstraint(ResourceIds.counter, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            )
            else -> throw NoWhenBranchMatchedException()
        }
        activity.dataBinding.fullscreenLayout.fullscreenContainer.updateConstraints(instructions)
    }

    /**
     * The video is paused first in every case. Exercises are checked before the advance flag, so
     * for an exercise advance is only passed on inside VideoAdvanceAction. Other items advance,
     * auto-advance or complete the workout, in that order of checks.
     */
    fun onExerciseCompleted(advance: Boolean) = with(activity) {
        dataBinding.videoView.pause()
        when {
            viewModel.isExercise() -> {
                // Both exercise count-downs are marked complete before the workout controller
                // continues.
                dataBinding.content.vContentCountDown.state = ValmedexPlayerCountDown.CountDownState.COMPLETE
                dataBinding.fitnessLayout.countDown.state = ValmedexPlayerCountDown.CountDownState.COMPLETE
                workoutController.continueToNextExercise(false, VideoAdvanceAction(advance, activity))
            }
            advance -> {
                viewModel.advanceCurrentItem()
                progressUpdater.updateProgress(viewModel.getCurrentExerciseIndex(), false)
            }
            !viewModel.isLastItem() -> viewModel.advanceAuto()
            else -> workoutController.completeWorkout()
        }

        // This runs after every branch, so the buttons reflect the new item.
        updateControls()
    }

    fun setForegroundTransition(show: Boolean) {
        with(getVideoView()) {
            (foreground as? TransitionDrawable)?.run {
                when (show) {
                    true -> startTransition(1000)
                    else -> reverseTransition(1000)
                }
            }

            // Hiding during an exercise outside fullscreen also stashes the fitness layout.
            if (!show && activity.viewModel.isExercise()) {
                if (!activity.isFullscreen) {
                    activity.dataBinding.fitnessLayout.root.stashView()
                }
            }
        }
    }

    fun updateControls() = with(activity) {
        // Two control sets, the binding's player controls and the activity's controls, get the
        // same previous/next enablement.
        dataBinding.playerControls.run {
            toggleVideoControlPreviousEnable(viewModel.isNotFirstExercise())
            toggleVideoControlNextEnable(viewModel.isNotLastExercise())
        }

        controls.run {
            previous.enable = viewModel.isNotFirstExercise()
            next.enable = viewModel.isNotLastExercise()
        }

        // The button shows PLAY only when the video and all three count-downs are idle. Any one of
        // them running shows PAUSE.
        dataBinding.playerControls.toggleVideoControlPlayPauseState(if (
            !getVideoView().isPlaying
                    && !dataBinding.content.vContentCountDown.isPlaying()
                    && !dataBinding.fitnessLayout.countDown.isPlaying()
                    && !dataBinding.fullscreenLayout.countDown.isPlaying()
        ) ValmedexPlayPauseOptionButton.PlayPauseState.PLAY else ValmedexPlayPauseOptionButton.PlayPauseState.PAUSE)
    }

    companion object {
        /**
         * Step size in milliseconds for seek, which is ten seconds.
         */
        private const val SEEK_STEP_MS = 10_000L
    }
}
