package unnamed

import android.os.Bundle

import com.valmedex.section.screens.my_day.workouts.WorkoutsActivity

/**
 * Analytics of the workout screen. The activity's single bundle is cleared before each event, so
 * keys of the previous event never go out with this one.
 */
class WorkoutTracker(val activity: WorkoutsActivity) {

    fun logEvent(event: AnalyticsParameter, value: Bundle) {
        AppLogger.log("Logged event ${event.value}\n with data: $value")
        activity.analytics.logEvent(event.value, value)
    }

    /** Topic and feature follow the screen the workout was opened from. */
    fun trackElementClick(elementLabel: String, elementAction: String, screenArea: String) {
        activity.bundle.apply {
            clear()
            putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementLabel)
            putString(
                AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value,
                AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value
            )
            putString(AnalyticsParameter.PARAMETER_ELEMENT_ACTION.value, elementAction)
            putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.getGtmUserId())
            putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
            putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, activity.navigatedFrom.topic)
            putString(AnalyticsParameter.PARAMETER_FEATURE.value, activity.navigatedFrom.feature)
        }
        logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, activity.bundle)
    }
}
