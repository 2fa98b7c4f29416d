/*
 * Observes a remote call's result and drives the audiobook activity from it. It shows a spinner
 * while loading, then finishes through the navigator with the tracking model on success, or with
 * null on error. Both kinds run the same steps.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.network.models.response.authorized.UserMentalBalanceExerciseStartTrackingModel
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalAudiobookActivity

class MentalAudiobookResultObserver(
    val activity: MentalAudiobookActivity,
    val callback: MentalAudiobookNavigator,
    val kind: Int
) : Observer<Any?> {
    @Override
    public override fun onChanged(value: Any?) {
        // Non-null cast: a null or non-CallResult value throws before any branch runs.
        val result: CallResult<*> = value as CallResult<*>
        when (kind) {
            0 -> {
                val status: LoadState = result.status
                if (status.isLoading) {
                        activity.showLoading(true)
                } else if (status.isSuccess) {
                        activity.showLoading(false)

                        val model: UserMentalBalanceExerciseStartTrackingModel? = result.data as UserMentalBalanceExerciseStartTrackingModel?
                        if (model != null) {
                            callback.finishWithResult(model)
                        }
                } else {
                        activity.showLoading(false)

                        AppLogger.logError(activity.processRemoteError(status.error))

                        callback.finishWithResult(null)
                }

            }
            else -> {
                val status: LoadState = result.status
                if (status.isLoading) {
                        activity.showLoading(true)
                } else if (status.isSuccess) {
                        activity.showLoading(false)

                        val model: UserMentalBalanceExerciseStartTrackingModel? = result.data as UserMentalBalanceExerciseStartTrackingModel?
                        if (model != null) {
                            callback.finishWithResult(model)
                        }
                } else {
                        activity.showLoading(false)

                        AppLogger.logError(activity.processRemoteError(status.error))

                        callback.finishWithResult(null)
                }

            }
        }
    }

}
