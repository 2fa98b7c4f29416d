/*
 * Runs the workout settings toolbar clicks as a no-argument function. Kind 4 logs a back click and
 * closes the activity. Any other kind logs a save click and starts the save request. The save
 * result goes to WorkoutSettingsObserver with index 1, which takes its save branch.
 */
package unnamed

import com.valmedex.section.screens.more.profile.workout_settings.WorkoutSettingsActivity

/**
 * Toolbar clicks of the workout settings screen: kind 4 is back, kind 5 is save. Each click is
 * logged before it acts.
 */
class WorkoutSettingsAction(val activity: WorkoutSettingsActivity, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        // A new WorkoutSettingsAnalytics is built on each click for the current activity.
        val analytics = WorkoutSettingsAnalytics(activity)
        when (kind) {
            4 -> {
                analytics.logElementClick(
                    AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                    ScreenArea.SCREEN_AREA_TOOLBAR.value
                )
                activity.finish()
            }
            else -> {
                // The save action value fills both the label slot and the action slot of the
                // logged event.
                val action = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SAVE.value
                analytics.logElementClick(
                    action,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    action,
                    ScreenArea.SCREEN_AREA_TOOLBAR.value
                )
                ApiCallHandler.observe(
                    activity.viewModel.setUserWorkoutSettings(),
                    activity,
                    WorkoutSettingsObserver(activity, activity.updater, 1)
                )
            }
        }
        // Unit satisfies the function type's Any? result; callers get no value back.
        return Unit
    }
}
