package unnamed

import com.valmedex.section.screens.my_day.workouts.WorkoutFinishActivity

/**
 * Effort side of the finished-workout screen: what happens when the workout cannot be tracked.
 */
class WorkoutFinishDataHolder(val activity: WorkoutFinishActivity) {

    /**
     * Without the ids a tracking request needs, nothing is sent: the error is shown and the screen
     * stays open.
     */
    fun onTrackingUnavailable() {
        AppLogger.log("Service is unavailable!")
        activity.showSnackBar(activity.getString(StringResources.error_generic_title))
    }
}
