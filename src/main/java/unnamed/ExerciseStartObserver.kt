/*
 * Reacts to the result of starting an exercise by toggling the activity's loading state and
 * reporting the outcome to the controller.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.network.models.response.authorized.UserMentalBalanceExerciseStartTrackingModel
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseActivity

class ExerciseStartObserver(val activity: MentalExerciseActivity, val listener: MentalExerciseController, val mode: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Each value must be a CallResult, or this cast throws.
        val obs = t as CallResult<*>
        val status = obs.status
        if(status.isLoading) MentalExerciseActivity.showLoading(activity,true)
        else if(status.isSuccess){
            // On success with null data, the loader is hidden but the listener is not called.
            MentalExerciseActivity.showLoading(activity,false)
            (obs.data as UserMentalBalanceExerciseStartTrackingModel?)?.let{listener.finishWithResult(it)}
        }
        else{
            // Any status that is neither loading nor success is logged and ends the flow with a
            // null result.
            MentalExerciseActivity.showLoading(activity,false)
            AppLogger.logError(activity.processRemoteError(status.payload))
            listener.finishWithResult(null)
        }
    }
}
