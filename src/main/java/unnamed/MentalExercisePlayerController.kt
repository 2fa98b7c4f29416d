/*
 * Drives the exercise video player and keeps the screen, play button and exercise timer in step
 * with player callbacks. onPlayerStateChanged receives each playback state, updates mediaState and
 * the presenter's timer and paused flag, and hands end cases to stopPlayback. stopPlayback resets
 * the screen to its cover image and reports completion through the tracker at most once per
 * presenter, guarded by presenter.finished. applyMediaState is the outward way to request play,
 * pause or stop.
 */
package unnamed

import com.devbrackets.android.exomedia.ui.widget.VideoView
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseActivity
import com.valmedex.support.helper.extensions.disable
import com.valmedex.support.helper.extensions.enable
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.extensions.android.getDrawable

/**
 * Manages all media playback state and UI updates for [videoViewLazy].
 */
class MentalExercisePlayerController(val activity: MentalExerciseActivity) : PlayerStateListener {

    val playbackTimerHolder = MultiCallbackHolder(activity, 14)
    /**
     * Set from player callbacks and stopPlayback; applyMediaState reads its parameter of the same
     * name and leaves this field unchanged.
     */
    var mediaState = MediaState.STOPPED
    /**
     * The view is read from dataBinding on first access, so the binding must exist before
     * getVideoView is first called.
     */
    val videoViewLazy = lazy { activity.dataBinding.pvMediaVideo }
    /**
     * Cleared on every READY; a RESET stops playback only while it is true.
     */
    var backPressed: Boolean = false
    var mediaUrl: String? = null

    fun getVideoView(): VideoView {
        return videoViewLazy.value
    }

    /**
     * Each branch calls the player only when isPlaying differs from the request, so asking for the
     * current state again does nothing. For example, PAUSED while playing calls pause(), and
     * keepScreenOn then takes isPlaying as read after that call.
     */
    fun applyMediaState(mediaState: MediaState) {
        val videoView: VideoView = getVideoView()

        when (mediaState) {
            MediaState.STOPPED -> {
                if (videoView.isPlaying) {
                    videoView.stop()
                }
            }
            MediaState.PLAYING -> {
                if (!videoView.isPlaying) {
                    videoView.start()
                }
            }
            MediaState.PAUSED -> {
                if (videoView.isPlaying) {
                    videoView.pause()
                }
            }
        }

        videoView.keepScreenOn = videoView.isPlaying
    }

    override fun onPlayerStateChanged(state: PlaybackState3) {
        with(activity) {
            // The loading layer shows only during SEEKING and is hidden for every other state.
            dataBinding.loadingLayer.root.showCondition(state == PlaybackState3.SEEKING)

            when (state) {
                PlaybackState3.READY -> {
                    backPressed = false

                    getVideoView().start()

                    // Every READY replaces any previous timer with a new one starting from
                    // presenter.remainingMillis.
                    presenter.timer = MentalExerciseTimer(presenter.activity, presenter, presenter.remainingMillis)
                }
                // The paused flag picks start or resume, so a timer paused earlier continues
                // instead of starting over.
                PlaybackState3.PLAYING -> {
                    mediaState = MediaState.PLAYING

                    // Start the stopwatch, or resume it after a pause
                    if (!presenter.paused) {
                        presenter.timer?.start()
                    } else {
                        presenter.timer?.resume()
                    }

                    dataBinding.playButton.apply {
                        setImageDrawable(R.drawable.ic_pause.getDrawable(context))
                        enable()
                    }
                }
                PlaybackState3.PAUSED -> {
                    mediaState = MediaState.PAUSED

                    /** Pause the stopwatch. */
                    presenter.timer?.pause()
                    // Marks the pause so that the next PLAYING resumes the timer.
                    presenter.paused = true

                    dataBinding.playButton.apply {
                        setImageDrawable(R.drawable.ic_play.getDrawable(context))
                        enable()
                    }
                }
                PlaybackState3.FINISHED -> {
                    stopPlayback()
                }
                PlaybackState3.RESET -> {
                    // A RESET without a preceding back press leaves the screen as it is.
                    if (backPressed) {
                        stopPlayback()
                    }
                }
                PlaybackState3.ERROR -> {
                    // Only a message is shown; mediaState and the timer keep their values.
                    showSnackBar(getString(R.string.media_player_error))
                }
                else -> {}
            }

        }
    }

    /**
     * Reached from FINISHED and from RESET after a back press. Each cast below requires
     * dataBinding to be a VideoPlayerBinding, or it throws.
     */
    fun stopPlayback() {
        mediaState = MediaState.STOPPED

        // Reset the play button image
        (activity.dataBinding as VideoPlayerBinding).playButton.apply{
            setImageDrawable(R.drawable.ic_play.getDrawable(context))
            disable(0.4f)
        }

        (activity.dataBinding as VideoPlayerBinding).ivCoverImage.showView()
        (activity.dataBinding as VideoPlayerBinding).loadingLayer.root.stashView()
        (activity.dataBinding as VideoPlayerBinding).pvMediaVideo.stashView()

        // Complete the activity
        val presenter = activity.presenter
        // The flag makes completion tracking happen once even if stopPlayback runs again; it is
        // set before the exercise check, so a null exercise still counts as finished without being
        // tracked.
        if (!presenter.finished) {
            presenter.finished = true
            val exerciseActivity = presenter.activity
            val model = exerciseActivity.exercise
            if (model != null) {
                exerciseActivity.tracker.trackExerciseCompletion(
                    exerciseActivity.planId,
                    model.duration,
                    model.id,
                    model.activityType
                )
            }
        }
    }
}
