/*
 * Reacts to a workout-tracking call result for WorkoutFinishActivity. A loading status shows the
 * loading indicator, and success hides it and finishes the activity. Any other status hides it and
 * shows a snackbar with the processed error.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.section.screens.my_day.workouts.WorkoutFinishActivity

class ResultObserver2<T>(private val activity: WorkoutFinishActivity, private val mode: Int) : Observer<CallResult<T>> {

    override fun onChanged(result: CallResult<T>) {
        // Both branches act the same, except that mode 0 adds the error to the log line and every
        // other mode value logs without it.
        when (mode) {
            0 -> {
                val status = result.status
                if (status.isLoading) {
                    WorkoutFinishActivity.showLoading(activity, true)
                } else if (status.isSuccess) {
                    AppLogger.log("Tracked Full Workout")
                    WorkoutFinishActivity.showLoading(activity, false)
                    activity.finish()
                } else {
                    WorkoutFinishActivity.showLoading(activity, false)
                    val error = status.error
                    activity.showSnackBar(activity.processRemoteError(error))
                    AppLogger.log("Service is unavailable!: $error")
                }
            }
            else -> {
                val status = result.status
                if (status.isLoading) {
                    WorkoutFinishActivity.showLoading(activity, true)
                } else if (status.isSuccess) {
                    AppLogger.log("Tracked Full Workout")
                    WorkoutFinishActivity.showLoading(activity, false)
                    activity.finish()
                } else {
                    WorkoutFinishActivity.showLoading(activity, false)
                    activity.showSnackBar(activity.processRemoteError(status.error))
                    AppLogger.log("Service is unavailable!")
                }
            }
        }
    }
}
