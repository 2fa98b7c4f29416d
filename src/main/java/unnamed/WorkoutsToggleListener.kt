package unnamed

import android.widget.CompoundButton
import com.valmedex.section.screens.my_day.workouts.WorkoutsActivity

/**
 * Tracks a change of the toggle, stores the new value in the activity's view model
 * and refreshes the shown workout list.
 */
internal class WorkoutsToggleListener(private val activity: WorkoutsActivity, private val holder: WorkoutHeaderBinder) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // The click is tracked before the view model changes.
        WorkoutsActivity.getContentHelper(activity).trackElementClick(
            AnalyticsParameter.PARAMETER_ELEMENT_LABEL_TOGGLE.value,
            AnalyticsParameter.PARAMETER_ELEMENT_ACTION_TOGGLE.value,
            ScreenArea.SCREEN_AREA_CONTENT_AREA.value
        )
        // setToggle runs before workoutList is read. The cast throws if the adapter value is null
        // or not a WorkoutListAdapter.
        activity.viewModel.apply {
            setToggle(isChecked)
            (holder.adapter.value as WorkoutListAdapter).setList(workoutList)
        }
    }
}
