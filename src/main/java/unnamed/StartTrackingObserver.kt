/*
 * Observes the result of a start-tracking call and updates either the exercise screen or the
 * audiobook screen, chosen by kind, through the loading, success and failure states. On success it
 * stores the returned tracking activity id in the screen's view model and logs the exercise start.
 * A failure sets startTrackingAttemptFailed. The next success clears that flag and first asks the
 * controller to track completion with the stored plan id (-1 unless given), player time, exercise
 * id and type. Both branches follow the same steps for their own screen and controller types.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.network.models.response.authorized.UserMentalBalanceExerciseStartTrackingModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalAudiobookActivity
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseActivity

// kind 0 and 1 serve MentalExerciseActivity, any other kind MentalAudiobookActivity
class StartTrackingObserver(
    private val activity: BaseActivity<*, *>,
    private val controller: Any,
    private val playerTime: Int?,
    private val exerciseId: String,
    private val exerciseType: ExerciseType,
    private val kind: Int,
    private val planId: Long = -1L
) : Observer<CallResult<*>> {

    override fun onChanged(callResult: CallResult<*>) {
        when (kind) {
            0, 1 -> {
                val view = this.activity as MentalExerciseActivity
                val exerciseController = this.controller as MentalExerciseController
                val status = callResult.status
                // Loading only shows the spinner, and every other status hides it again.
                if (status.isLoading) {
                    MentalExerciseActivity.showLoading(view, true)
                } else if (status.isSuccess) {
                    MentalExerciseActivity.showLoading(view, false)

                    (callResult.data as UserMentalBalanceExerciseStartTrackingModel?)?.trackActivityId?.let {
                        view.viewModel.trackingActivityId = it
                    }

                    val viewModel = view.viewModel
                    // If the previous attempt failed, completion tracking is requested now, and
                    // the flag is reset before that call.
                    if (viewModel.startTrackingAttemptFailed) {
                        viewModel.startTrackingAttemptFailed = false
                        exerciseController.trackExerciseCompletion(
                            planId,
                            playerTime,
                            exerciseId,
                            exerciseType
                        )
                    }
                    // Clears the flag on every success, whether or not the branch above ran.
                    viewModel.startTrackingAttemptFailed = false

                    view.exercise?.let { (view.exerciseHandler as MentalExerciseAnalytics).logTrackingStart(it) }
                } else {
                    MentalExerciseActivity.showLoading(view, false)
                    AppLogger.logError(view.processRemoteError(status.error))
                    // This is set after the error is logged, so the next successful result
                    // triggers the completion call above.
                    view.viewModel.startTrackingAttemptFailed = true
                }
            }
            else -> {
                // Any kind other than 0 or 1 casts to the audiobook screen and navigator. A
                // mismatched activity or controller throws ClassCastException.
                val view = this.activity as MentalAudiobookActivity
                val audiobookController = this.controller as MentalAudiobookNavigator
                val status = callResult.status
                if (status.isLoading) {
                    view.showLoading(true)
                } else if (status.isSuccess) {
                    view.showLoading(false)

                    (callResult.data as UserMentalBalanceExerciseStartTrackingModel?)?.trackActivityId?.let {
                        view.viewModel.trackingActivityId = it
                    }

                    val viewModel = view.viewModel
                    if (viewModel.startTrackingAttemptFailed) {
                        viewModel.startTrackingAttemptFailed = false
                        audiobookController.trackExerciseCompletion(
                            planId,
                            playerTime,
                            exerciseId,
                            exerciseType
                        )
                    }
                    viewModel.startTrackingAttemptFailed = false

                    view.exercise?.let { AudiobookAnalytics(view).trackExerciseStart(it) }
                } else {
                    view.showLoading(false)
                    AppLogger.logError(view.processRemoteError(status.error))
                    view.viewModel.startTrackingAttemptFailed = true
                }
            }
        }
    }
}
