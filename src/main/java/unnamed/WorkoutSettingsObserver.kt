package unnamed

import androidx.lifecycle.Observer
import com.valmedex.network.models.response.DataModel
import com.valmedex.section.screens.more.profile.workout_settings.WorkoutSettingsActivity

/**
 * Results of the workout settings calls: index 0 is the load, any other index the save.
 */
class WorkoutSettingsObserver(
    val activity: WorkoutSettingsActivity,
    val updater: WorkoutSettingsUpdater,
    val index: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val result = value as CallResult<*>
        val status = result.status
        when {
            status.isLoading -> WorkoutSettingsActivity.showLoading(activity, true)
            status.isSuccess -> {
                WorkoutSettingsActivity.showLoading(activity, false)
                if (index == 0) {
                    // A null payload leaves the screen as it is.
                    (result.data as DataModel<*>?)?.let {
                        updater.applyMetaAndData(it)
                        activity.binder.bindContent()
                    }
                } else {
                    // The saved values become the previous ones, so Save stays off until the next
                    // edit.
                    val viewModel = activity.viewModel
                    viewModel.previousSelectedEquipment = viewModel.selectedEquipment.toList()
                    viewModel.previouslySelectedDays = viewModel.selectedDays.toList()
                    activity.binder.setSaveEnabled(false)
                    activity.showSnackBar(activity.getString(StringResources.profile_workout_settings_update_success))
                }
            }
            else -> {
                WorkoutSettingsActivity.showLoading(activity, false)
                activity.showSnackBar(activity.processRemoteError(status.payload))
            }
        }
    }
}
