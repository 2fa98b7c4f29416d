/*
 * Counts an exercise down in one-second ticks. Each tick shows the time left as mm:ss, works out a
 * progress target of (whole seconds left - 1) * 100, stores it in the shared ExerciseTimerState
 * and animates the card's progress bar to it. When time runs out, the activity's video presenter
 * is marked as back-pressed and its media is stopped.
 */
package unnamed

import android.animation.ObjectAnimator
import android.icu.text.DecimalFormat
import android.view.animation.AccelerateDecelerateInterpolator

import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseActivity
import com.valmedex.support.helper.CountDownTimer

import kotlin.math.ceil

class MentalExerciseTimer(
    private val activity: MentalExerciseActivity,
    private val timerProgress: ExerciseTimerState,
    millis: Long
) : CountDownTimer(millis, 1000L) {

    override fun onFinish() {
        activity.videoPresenter.apply {
            backPressed = true
            applyMediaState(MediaState.STOPPED)
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        activity.dataBinding.apply {
            AppLogger.logInfo("Ticked down $millisUntilFinished")
            val formatter = DecimalFormat("00")
            // Minutes wrap at 60 and both parts are padded to two digits, so 75000 ms shows
            // "01:15".
            tvProgressCardPercent.text = (((millisUntilFinished / (1000 * 60)) % 60).let {
                formatter.format(it)
            } + ":" + ((millisUntilFinished / 1000) % 60).let { formatter.format(it) })
            val seconds = ceil(millisUntilFinished.toDouble() / 1000).toLong()
            // Partial seconds round up: 4300 ms gives 5 seconds and a target of 400, and the last
            // second gives 0.
            val to = (seconds.toInt() - 1) * 100
            timerProgress.maximumSteps = to * 1
            ObjectAnimator.ofInt(pbProgressCard, "progress", to).apply {
                duration =
                    this@MentalExerciseTimer.activity.resources.getInteger(R.integer.animation_player_progress_duration)
                        .toLong()
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener(ProgressUpdateListener(this@MentalExerciseTimer.activity, to, 600))
                start()
            }
        }
    }
}
