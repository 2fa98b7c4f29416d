/*
 * Plays one mental exercise with a countdown and an optional video, and starts tracking the
 * attempt. Launch arguments supply the exercise model, plan and source screen, and doOnCreated
 * builds the screen from them. The lazy helpers come from MentalExerciseLazyFactory. presenter
 * (ExerciseTimerState) holds the timer, remaining time, flags and button actions, and
 * videoPresenter owns the video view. Choices made in the in-screen dialogs arrive through
 * onDialogResult. Choosing mark-as-complete opens a second dialog with request code 4562, whose
 * answer comes back through onResult and closes the screen.
 */
package com.valmedex.section.screens.my_day.mental_balance.exercises

import androidx.media3.common.Player
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as gz6
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.my_day.mental_balance.MentalBalanceViewModel
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.disable
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.enable
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.manager.CallManager
import unnamed.AndroidCompatUtils
import org.threeten.bp.ZonedDateTime as DateTime
import unnamed.DialogResultCode
import unnamed.DialogResultListener
import unnamed.DrawableResourceIds
import unnamed.ConfigValueProvider
import com.devbrackets.android.exomedia.listener.OnErrorListener
import unnamed.ExerciseRestartResult
import unnamed.ExerciseSource
import unnamed.ExerciseTimerState
import unnamed.MediaState
import unnamed.MentalExerciseController
import unnamed.MentalExerciseLazyFactory
import unnamed.MentalExercisePlayerController
import unnamed.ResourceIds
import unnamed.ResultListener
import unnamed.StringResources
import unnamed.VideoPlayerBinding

/**
 * Two callbacks arrive here: onDialogResult carries the exit, restart, complete and
 * keep-exercising choices, and onResult carries the answer of the mark-as-complete dialog.
 */
class MentalExerciseActivity : BaseActivity<VideoPlayerBinding, MentalBalanceViewModel>(), ResultListener<Pair<Int, Boolean?>>, DialogResultListener {

    companion object {
        const val UNSET_CODE = 0

        @JvmStatic
        fun showLoading(activity: MentalExerciseActivity, isLoading: Boolean) {
            activity.dataBinding.loadingIndicator.showCondition(isLoading, false)
        }
    }

    var exercise: MentalExerciseModel? = null
    var planName: String? = null
    @JvmField var callManager: CallManager? = null

    /** Set empty on every injection (MentalExerciseActivityMembersInjector). */
    @JvmField var stateBundle: android.os.Bundle = android.os.Bundle()
    lateinit var bundle: Bundle
    /**
     * Each helper is built on first access by MentalExerciseLazyFactory from an index of 0 to 4,
     * and the result is cast to the type paired with that index.
     */
    val activity: MentalExerciseActivity by lazy { MentalExerciseLazyFactory(this, 0).invoke() as MentalExerciseActivity }
    val presenter: ExerciseTimerState by lazy { MentalExerciseLazyFactory(this, 1).invoke() as ExerciseTimerState }
    val tracker: MentalExerciseController by lazy { MentalExerciseLazyFactory(this, 2).invoke() as MentalExerciseController }
    val videoPresenter: MentalExercisePlayerController by lazy { MentalExerciseLazyFactory(this, 3).invoke() as MentalExercisePlayerController }
    val exerciseHandler: Any? by lazy { MentalExerciseLazyFactory(this, 4).invoke() }
    /**
     * Stays -1 when the launch arguments carry no plan id.
     */
    var planId: Long = -1L
    var navigatedFrom: ExerciseSource = ExerciseSource.UNKNOWN

    override val viewContainer: View get() = dataBinding.container

    override val viewModelClass: Class<MentalBalanceViewModel> get() = MentalBalanceViewModel::class.java

    override fun initializesArguments(arguments: Bundle) {
        // Null when the argument is absent, and doOnCreated then skips all screen setup and
        // tracking.
        exercise = AndroidCompatUtils.getParcelableCompat(arguments, "MENTAL_EXERCISE", MentalExerciseModel::class.java)
        planId = arguments.getLong("MENTAL_EXERCISE_PLAN_ID", -1L)
        planName = arguments.getString("MENTAL_EXERCISE_PLAN_NAME")
        // -1 marks an explicitly missing value; it and any other negative fall back to UNKNOWN
        val navigatedFromIndex = arguments.getInt("NAVIGATED_FROM", -2)
        // A non-negative value is taken as an ordinal, so 2 selects the third ExerciseSource
        // constant, and callers must pass an index inside ExerciseSource.values().
        navigatedFrom = when {
            navigatedFromIndex >= 0 -> ExerciseSource.values()[navigatedFromIndex]
            else -> ExerciseSource.UNKNOWN
        }
    }

    override fun insetRules(v: View, insets: gz6) {
        val safeArea = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        (dataBinding.sivCloseOption.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Places the close button 20dp below the system bar, for example a 63px top inset plus
            // 52px for 20dp gives a 115px margin.
            topMargin = safeArea.top + 20.dpInPx(activity).toInt()
        }

        dataBinding.bsControlsSheet.apply {
            // Only the bottom padding is replaced with the navigation inset, so repeated inset
            // passes do not add up.
            setPadding(paddingLeft, paddingTop, paddingRight, safeArea.bottom)
        }
    }

    override fun layoutToInflate(): Int {
        return ResourceIds.activity_mental_exercise
    }

    override fun onResult(result: Pair<Int, Boolean?>) {
        result.let {
            // Results whose Boolean is null are ignored; only a non-null answer from the 4562
            // dialog acts.
            if (null != it.second) {
                val timerState = presenter
                // 4562: request code of the mark-as-complete dialog
                if (it.first == 4562) {
                    // The timer is cancelled before finishing so no tick runs against a closed
                    // screen.
                    timerState.timer?.cancel()
                    timerState.activity.finish()
                }
            }
        }
    }

    /**
     * Also rerun by the restart path in onDialogResult, so every value here is reset from the
     * model each time.
     */
    override fun doOnCreated() {
        val timerState = presenter
        val exerciseActivity = timerState.activity
        val model = exerciseActivity.exercise
        if (model != null) {
            val binding = exerciseActivity.dataBinding
            // A null model duration keeps the durationSeconds already held by the timer state.
            model.duration?.let { timerState.durationSeconds = it.toInt() }
            val duration = timerState.durationSeconds
            // For a 300-second exercise this gives 300000 ms and 300 s remaining.
            timerState.remainingMillis = duration * 1000L
            timerState.remainingSeconds = duration
            binding.ivCoverImage.loadImage(
                model.image?.fetchPicture(exerciseActivity.activity),
                DrawableResourceIds.img_header_background_empty_state
            )
            binding.tvExerciseTitle.text = model.exerciseName
            val authorInfo = exerciseActivity.getString(StringResources.workout_author_info, model.authorName ?: "-")
            binding.tvExerciseAuthor.apply {
                text = authorInfo
                showCondition(model.authorName != null)
            }
            binding.pbProgressCard.apply {
                // Both values are scaled by 100 for finer steps; at start they are equal, for
                // example 30000 of 30000, so the bar begins full.
                max = timerState.durationSeconds * 100
                progress = timerState.remainingSeconds * 100
            }
            // The actions come from the timer state; close uses pulseAnimator, the same action as
            // back.
            binding.playButton.debounceOrClick("Mental Exercise", action = timerState.stepAnimator)
            binding.rewindButton.debounceOrClick("Mental Exercise", action = timerState.fadeAnimator)
            binding.sivCloseOption.debounceOrClick("Mental Exercise", action = timerState.pulseAnimator)

            // Without a video only the cover image and the placeholder are shown
            val hasNoVideo = model.video == null
            if (hasNoVideo) {
                binding.playButton.disable(0.4f)
            } else {
                binding.playButton.enable()
            }
            binding.ivCoverImage.showCondition(hasNoVideo)
            binding.missingContentLayer.root.showCondition(hasNoVideo)
            binding.pvMediaVideo.showCondition(!hasNoVideo)

            model.video?.let { video ->
                val videoUrl = video.fetchVideo(exerciseActivity.activity)
                val playerController = exerciseActivity.videoPresenter
                playerController.mediaUrl = videoUrl
                // Skipped while the view is already playing; restart stops the media first, so on
                // restart this setup runs again.
                if (!playerController.getVideoView().isPlaying) {
                    playerController.getVideoView().apply {
                        // Built-in controls are removed so only the screen's own play and rewind
                        // buttons drive playback.
                        videoControls = null
                        setOnErrorListener(object : OnErrorListener {
                            override fun onError(e: Exception?) = playerController.playbackTimerHolder.onError(e)
                        })
                        setMedia(Uri.parse(playerController.mediaUrl))
                        setRepeatMode(Player.REPEAT_MODE_OFF)
                        setPlaybackStateListener(playerController)
                        // Playback starts from the beginning and, with repeat off, stops at the
                        // end.
                        seekTo(0L)
                    }
                }
            }
        }

        // Reset the tracking attempt state when this activity is created
        viewModel.startTrackingAttemptFailed = false
        // Set on every doOnCreated, so a restart records a new start time.
        viewModel.startTrackingDate = DateTime.now()

        exercise?.apply {
            // Tracking starts again on each doOnCreated, including after a restart.
            tracker.startExercise(id, activityCheckInId, activityType)
        }
    }

    override fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent) {
        // Restart stops the video, drops the timer and clears the paused and finished flags before
        // rebuilding the screen.
        if (resultCode == ExerciseRestartResult.RESTART_EXERCISE.code) {
            val timerState = presenter
            val exerciseActivity = timerState.activity
            exerciseActivity.videoPresenter.applyMediaState(MediaState.STOPPED)
            timerState.timer?.cancel()
            timerState.timer = null
            timerState.paused = false
            timerState.finished = false
            exerciseActivity.doOnCreated()
        } else if (resultCode == DialogResultCode.EXIT.code) {
            presenter.timer?.cancel()
            finish()
        } else if (resultCode == DialogResultCode.MARK_AS_COMPLETE.code) {
            // The follow-up dialog is shown with request code 4562, and its answer is handled in
            // onResult.
            exercise?.let { exerciseModel ->
                ConfigValueProvider.newInstance(
                    exerciseModel,
                    exerciseModel.activityType,
                    navigatedFrom.topic,
                    navigatedFrom.feature
                ).showForResult(activity, 4562)
            }
        } else if (resultCode == DialogResultCode.KEEP_EXERCISING.code || resultCode == ExerciseRestartResult.KEEP_EXERCISING.code) {
            // Either keep-exercising code, from the plain dialog or the restart dialog, resumes
            // the video.
            videoPresenter.applyMediaState(MediaState.PLAYING)
        }
    }

    override fun onBackPressed() {
        // Back takes the same action as the close button.
        presenter.pulseAnimator.invoke()
    }

    init {
        // Back that comes through androidx's dispatcher (gesture back) skips the override above and
        // would finish the screen; it takes the same action.
        onBackPressedDispatcher.addCallback(this) { presenter.pulseAnimator.invoke() }
    }

    override fun onPause() {
        // The video is paused before the activity leaves the foreground.
        videoPresenter.applyMediaState(MediaState.PAUSED)
        super.onPause()
    }

    override fun onDestroy() {
        // Cancelling the timer and releasing the video view stops their callbacks after the screen
        // is gone.
        presenter.timer?.cancel()
        videoPresenter.getVideoView().release()
        super.onDestroy()
    }
}
