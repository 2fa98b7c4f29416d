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
    private val kind: Int
) : Observer<CallResult<UserMentalBalanceExerciseStartTrackingModel>> {

    /**
     * kind decides the casts, so an activity or controller of the other type throws
     * ClassCastException.
     */
    override fun onChanged(callResult: CallResult<UserMentalBalanceExerciseStartTrackingModel>) {
        when (kind) {
            0, 1 -> {
                val view = this.activity as MentalExerciseActivity
                val exerciseController = this.controller as ExerciseController
                val status = callResult.status
                // Loading shows the spinner; both success and failure hide it.
                if (status.isLoading) {
                    MentalExerciseActivity.showLoading(view, true)
                } else if (status.isSuccess) {
                    MentalExerciseActivity.showLoading(view, false)

                    // A missing id leaves any previously stored tracking id unchanged.
                    callResult.data?.trackActivityId?.let {
                        view.viewModel.setTrackingActivityId(
                            it
                        )
                    }

                    val viewModel = view.viewModel
                    // A failed earlier start means completion is tracked here; the flag is cleared
                    // first so this happens once per failure.
                    if (viewModel.startTrackingAttemptFailed) {
                        viewModel.startTrackingAttemptFailed = false
                        exerciseController.trackExerciseCompletion(
                            -1L,
                            playerTime,
                            exerciseId,
                            exerciseType
                        )
                    }
                    // After any success the flag is always false.
                    viewModel.startTrackingAttemptFailed = false

                    view.exercise?.let { view.analytics.logTrackingStart(it) }
                } else {
                    MentalExerciseActivity.showLoading(view, false)
                    EmptyCache.EMPTY_HOLDER.logError(view.processRemoteError(status.error))
                    // Set so the next successful start triggers the deferred completion call.
                    view.viewModel.startTrackingAttemptFailed = true
                }
            }
            else -> {
                // Same flow as above, for the audiobook screen and controller.
                val view = this.activity as MentalAudiobookActivity
                val audiobookController = this.controller as AudiobookController
                val status = callResult.status
                if (status.isLoading) {
                    MentalAudiobookActivity.showLoading(view, true)
                } else if (status.isSuccess) {
                    MentalAudiobookActivity.showLoading(view, false)

                    callResult.data?.trackActivityId?.let {
                        view.viewModel.setTrackingActivityId(
                            it
                        )
                    }

                    val viewModel = view.viewModel
                    if (viewModel.startTrackingAttemptFailed) {
                        viewModel.startTrackingAttemptFailed = false
                        audiobookController.trackExerciseCompletion(
                            -1L,
                            playerTime,
                            exerciseId,
                            exerciseType
                        )
                    }
                    viewModel.startTrackingAttemptFailed = false

                    view.exercise?.let { view.analytics.logTrackingStart(it) }
                } else {
                    MentalAudiobookActivity.showLoading(view, false)
                    EmptyCache.EMPTY_HOLDER.logError(view.processRemoteError(status.error))
                    view.viewModel.startTrackingAttemptFailed = true
                }
            }
        }
    }
}
