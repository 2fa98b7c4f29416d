package unnamed

import android.graphics.drawable.TransitionDrawable
import androidx.constraintlayout.widget.ConstraintSet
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

class PlaybackViewController(private val activity: VideoActivity) : PlayerListener {
    val eventHandler = ActivityHandler(activity, 22)
    private val videoViewLazy = lazy(VideoViewFactory(activity, 21))
    private var savedVolume = 0f
    var isSeeking = false
    var pendingText: String? = null

    /**
     * isSeeking is kept as a field so other code can read it after this callback returns.
     */
    override fun onPlaybackStateChanged(state: PlayerState) {
        isSeeking = state == PlayerState.SEEKING

        activity.dataBinding.seekingOverlay.root.showCondition(isSeeking)
        if (isSeeking) {
            activity.dataBinding.contentOverlay.vContentCountDown.hideView()
            activity.dataBinding.exerciseOverlay.root.stashView()
            activity.dataBinding.fullscreenOverlay.counter.stashView()
        } else {
            if (!activity.isFullscreen) {
                when (activity.playbackSettings().playbackMode) {
                    PlaybackMode.STATIC -> activity.dataBinding.contentOverlay.vContentCountDown.showView()
                    PlaybackMode.EXERCISE -> activity.dataBinding.exerciseOverlay.root.showView()
                }
            }
            activity.dataBinding.fullscreenOverlay.counter.showCondition(activity.isFullscreen)
        }

        // In fullscreen the overlay is hidden for the whole seek. Outside fullscreen its
        // visibility is left unchanged.
        if (activity.isFullscreen) activity.dataBinding.fullscreenOverlay.root.showCondition(state != PlayerState.SEEKING)

        // Start, resume or pause the count-down timers depending on the player state
        when (state.ordinal) {
            4 -> {
                getVideoView().l()
                when (activity.playbackSettings().playbackMode) {
                    PlaybackMode.STATIC -> activity.dataBinding.contentOverlay.vContentCountDown.showView()
                    PlaybackMode.EXERCISE -> activity.dataBinding.exerciseOverlay.root.showView()
                }
                // All three counters start with the same label and parameter so the overlays stay
                // in step.
                activity.dataBinding.contentOverlay.vContentCountDown.startCountDown(activity.getString(R.string.media_player_countdown_label), activity.viewModel.countDownParam)
                activity.dataBinding.fullscreenOverlay.counter.startCountDown(activity.getString(R.string.media_player_countdown_label), activity.viewModel.countDownParam)
                activity.dataBinding.exerciseOverlay.counter.startCountDown(activity.getString(R.string.media_player_countdown_label), activity.viewModel.countDownParam)
            }
            5 -> {
                activity.dataBinding.contentOverlay.vContentCountDown.run()
                activity.dataBinding.exerciseOverlay.counter.run()
                activity.dataBinding.fullscreenOverlay.counter.run()
            }
            6 -> {
                activity.dataBinding.contentOverlay.vContentCountDown.pause()
                activity.dataBinding.exerciseOverlay.counter.pause()
                activity.dataBinding.fullscreenOverlay.counter.pause()
            }
        }
    }

    fun applyAudioState(audioState: AudioState) {
        val videoView: VideoView = getVideoView()
        // Only a non-zero reading is remembered. For example, at 0.7 a mute sets 0 while
        // savedVolume stays 0.7, and an unmute restores 0.7. If no non-zero value was ever read,
        // unmuting sets 0.
        if (videoView.f() != 0f) {
            savedVolume = videoView.f()
        }

        val vol = if (audioState == AudioState.MUTE) 0f else savedVolume
        videoView.setVolume(vol)
    }

    fun applyMediaState(mediaState: MediaState) {
        // The audio player's volume is set to 0.2 on every call, whatever the media state.
        activity.audioPlayer().setVolume(.2f)
        val videoView = getVideoView()
        // The branches are keyed on the ordinal, and any ordinal above 2 throws.
        when (mediaState.ordinal) {
            0 -> {
                if (!videoView.g()) {
                    activity.audioPlayer().playPause()
                    videoView.l()
                }
            }
            1 -> {
                if (videoView.g()) {
                    videoView.m(true)
                }
                if (activity.audioPlayer().isPlaying()) {
                    PendingIntentSender.sendPendingIntent(activity.audioPlayer().stopIntent)
                }
            }
            2 -> {
                if (videoView.g()) {
                    activity.audioPlayer().playPause()
                    videoView.h(false)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }

        // This is read after the branch so it reflects any change the branch made.
        videoView.setKeepScreenOn(videoView.g())
    }

    fun getVideoView() = videoViewLazy.value as VideoView

    fun updateCounterConstraints(position: CounterPosition) {
        // Connecting both pairs of opposite edges to the parent centres the counter. Clearing top
        // and start leaves it pinned to the bottom-end corner.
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
        activity.dataBinding.fullscreenOverlay.fullscreenContainer.updateConstraints(instructions)
    }

    /**
     * The exercise check comes first, so there advance only reaches VideoAdvanceAction. Otherwise
     * an explicit advance wins over automatic advancing, and the last item finishes the playlist.
     */
    fun onExerciseCompleted(advance: Boolean) = with(activity) {
        dataBinding.videoView.m(true)
        when {
            viewModel.isExercise() -> {
                dataBinding.contentOverlay.vContentCountDown.setState(ValmedexPlayerCountDown.CountDownState.COMPLETE)
                dataBinding.exerciseOverlay.counter.setState(ValmedexPlayerCountDown.CountDownState.COMPLETE)
                completionController().showCompletion(false, VideoAdvanceAction(advance, activity))
            }
            advance -> {
                viewModel.advanceCurrentItem()
                exerciseSelector().select(viewModel.currentExerciseIndex, false)
            }
            !viewModel.isLastItem() -> viewModel.advanceAuto()
            else -> completionController().finishPlaylist()
        }

        // The controls are refreshed after every branch, since the item or completion state may
        // have changed.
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

            // The exercise overlay is stashed only when hiding, in exercise mode, outside
            // fullscreen.
            if (!show && activity.viewModel.isExercise()) {
                if (!activity.isFullscreen) {
                    activity.dataBinding.exerciseOverlay.root.stashView()
                }
            }
        }
    }

    fun updateControls() = with(activity) {
        dataBinding.playerControls.run {
            toggleVideoControlPreviousEnable(viewModel.isNotFirstExercise())
            toggleVideoControlNextEnable(viewModel.isNotLastExercise())
        }

        controllers().run {
            previous.setEnable(viewModel.isNotFirstExercise())
            next.setEnable(viewModel.isNotLastExercise())
        }

        // PLAY is shown only when the check on the video view and all three counters report
        // nothing playing. Otherwise the button shows PAUSE.
        dataBinding.playerControls.toggleVideoControlPlayPauseState(if (
            !getVideoView().g()
                    && !dataBinding.contentOverlay.vContentCountDown.isPlaying()
                    && !dataBinding.exerciseOverlay.counter.isPlaying()
                    && !dataBinding.fullscreenOverlay.counter.isPlaying()
        ) ValmedexPlayPauseOptionButton.PlayPauseState.PLAY else ValmedexPlayPauseOptionButton.PlayPauseState.PAUSE)
    }
}
