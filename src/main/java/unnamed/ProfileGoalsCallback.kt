/*
 * Connects ProfileGoalsActivity to profile data. Arm 0 copies a loaded profile into the screen's
 * rows. Other arms turn a picked birth date into a profile update request. The update result is
 * observed through ApiCallHandler by a ChallengesObserver that holds the display form of the date.
 */
package unnamed

import com.valmedex.network.models.request.UserMeProfileUpdateModel
import com.valmedex.network.models.response.authorized.UserMeProfileModel
import com.valmedex.section.screens.more.profile.goals.ProfileGoalsActivity
import com.valmedex.support.helper.extensions.titleCaseFirstChar
import com.valmedex.support.helper.extensions.android.getLocale
import com.valmedex.support.helper.manager.DatesFormatManager
import java.util.Calendar

/**
 * ProfileGoalsActivity callbacks. Arm 0 fills the profile rows from a [UserMeProfileModel];
 * any other arm takes a picked date in milliseconds and sends it as the profile update.
 */
class ProfileGoalsCallback(private val activity: ProfileGoalsActivity, private val arm: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (arm) {
            0 -> {
                val model = arg as UserMeProfileModel
                val dataBinding = activity.dataBinding
                // A null birthDate leaves this row's value null, while weight and height rows are
                // formatted through safeFetchHumanMetric.
                dataBinding.vProfileGoalsBirth.value = model.birthDate?.format(DatesFormatManager.format_DD_MM_YYYY_SLASHED)
                dataBinding.vProfileGoalsCurrentWeight.value = model.currentWeight.safeFetchHumanMetric()
                dataBinding.vProfileGoalsHeight.value = model.height.safeFetchHumanMetric()
                dataBinding.vProfileGoalsGender.value = activity.getString(model.gender.labelRes)
                dataBinding.vProfileGoalsActivityLevel.value = activity.getString(model.activityLevel.labelRes).titleCaseFirstChar()
                dataBinding.vProfileGoalsTargetWeight.value = model.targetWeight.safeFetchHumanMetric()
            }
            else -> {
                val millis = arg as Long
                // Calendar.getInstance with a locale keeps the default time zone, so the fields
                // read below give the local day of millis.
                val calendar = Calendar.getInstance(getLocale())
                calendar.timeInMillis = millis
                // MONTH is zero-based, hence the +1: MONTH 2 and day 5 become month 03 and day 05,
                // giving year-03-05 here and 05/03/year in the UI string.
                val remoteDateValue = String.format(getLocale(), "%d-%02d-%02d",
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
                val uiDateValue = String.format(getLocale(), "%02d/%02d/%d",
                    calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR))
                // The remote value goes into the update request, the UI value to the result observer
                val owner = activity
                // Only dateBirth is set on the update model, and the activity serves both as the
                // lifecycle owner and as the observer's target.
                ApiCallHandler.observe(owner.viewModel.updateUserProfileData(UserMeProfileUpdateModel(dateBirth = remoteDateValue)),
                    owner, ChallengesObserver(21, owner, uiDateValue))
            }
        }
    }
}
