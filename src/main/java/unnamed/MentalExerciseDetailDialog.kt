package unnamed

import android.os.Bundle
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseDetailActivity

/**
 * Analytics of the mental exercise detail screen. Events are built on the activity's shared
 * bundle, which is cleared first so keys from an earlier event are not sent again.
 */
class MentalExerciseDetailDialog(val activity: MentalExerciseDetailActivity) {

    fun sendEvent(event: AnalyticsParameter, value: Bundle) {
        AppLogger.log("Logged event ${event.value}\n with data: $value")
        activity.analytics.logEvent(event.value, value)
    }

    fun trackElementClick(elementLabel: String, elementAction: String, screenArea: String) {
        activity.bundle.run {
            clear()
            putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementLabel)
            putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value)
            putString(AnalyticsParameter.PARAMETER_ELEMENT_ACTION.value, elementAction)
            putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.gtmUserId)
            putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
            putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, activity.navigatedFrom.topic)
            putString(AnalyticsParameter.PARAMETER_FEATURE.value, activity.navigatedFrom.feature)
            sendEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, this)
        }
    }
}
