/*
 * One function object serves four callbacks of the survey screen, and the kind given at
 * construction picks which. Kind 0 closes the survey and opens the mental exercise start screen
 * for the given exercise. Kinds 1 and 2 show a date picker or a bottom sheet on the activity's
 * fragment manager. Any other kind handles an activity result and reloads the current survey when
 * it came back OK. Each branch casts the parameter to the type its kind expects.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.google.android.material.datepicker.MaterialDatePicker
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.section.screens.dynamic_surveys.DynamicSurveysActivity
import com.valmedex.support.helper.extensions.android.hideKeyboard
import com.valmedex.support.helper.extensions.android.start

class DynamicSurveysCallback2(
    val activity: DynamicSurveysActivity,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> {
                // A parameter of any other type throws ClassCastException here, and the same holds
                // for the casts in the other branches.
                val item = param as MentalExerciseModel
                activity.finish()
                activity.callManager.openMentalExerciseStartActivity(
                    context = activity.activity,
                    activityCheckInId = item.activityCheckInId,
                    checkInId = item.dailyCheckInId,
                    exerciseId = item.id,
                    type = item.activityType,
                    navigatedFrom = ExerciseSource.CHECK_IN,
                ).start(activity.activity)
            }
            1 -> {
                val item = param as MaterialDatePicker<*>
                item.show(activity.supportFragmentManager, null)
                // The keyboard is hidden after the picker is shown, so it does not cover the
                // calendar.
                activity.hideKeyboard()
            }
            2 -> {
                val item = param as BaseBottomSheetFragment<*, *>
                item.show(activity.supportFragmentManager, null)
            }
            else -> {
                val activityResult = param as ActivityResult
                // Cancelled or other result codes leave the survey as it is. currentSurveyKey must
                // be set when an OK result arrives, or the !! throws.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    activity.surveyController.loadSurvey(
                        activity.currentSurveyKey!!
                    )
                }
            }
        }
        // Returns Unit in every branch, since callers of this function type need no value.
        return Unit
    }
}
