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
        // The cast is non-null, so a null or non-StatusHolder emission throws ClassCastException.
        val result: StatusHolder<*> = value as StatusHolder<*>
        // Both kinds run the same steps.
        when (kind) {
            0 -> {
                val status: LoadState = result.status
                // Loading shows the indicator. Success and failure both hide it before acting.
                if (status.isLoading) {
                        MentalAudiobookActivity.setIndicatorVisible(activity, true)
                } else if (status.isSuccess) {
                        MentalAudiobookActivity.setIndicatorVisible(activity, false)

                        val model: UserMentalBalanceExerciseStartTrackingModel? = result.data as UserMentalBalanceExerciseStartTrackingModel?
                        if (model != null) {
                            callback.finishWithResult(model)
                        }
                } else {
                        MentalAudiobookActivity.setIndicatorVisible(activity, false)

                        // On failure the error is logged first, and then finishWithResult gets
                        // null.
                        AppLogger.instance.logError(activity.processRemoteError(status.error))

                        callback.finishWithResult(null)
                }

            }
            else -> {
                val status: LoadState = result.status
                if (status.isLoading) {
                        MentalAudiobookActivity.setIndicatorVisible(activity, true)
                } else if (status.isSuccess) {
                        MentalAudiobookActivity.setIndicatorVisible(activity, false)

                        val model: UserMentalBalanceExerciseStartTrackingModel? = result.data as UserMentalBalanceExerciseStartTrackingModel?
                        if (model != null) {
                            callback.finishWithResult(model)
                        }
                } else {
                        MentalAudiobookActivity.setIndicatorVisible(activity, false)

                        AppLogger.instance.logError(activity.processRemoteError(status.error))

                        callback.finishWithResult(null)
                }

            }
        }
    }

}
