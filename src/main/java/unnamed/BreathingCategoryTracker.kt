/*
 * Sends a generic element-click analytics event from the breathing category screen.
 * trackElementClick fills the activity's shared bundle and passes it to sendEvent, which logs the
 * bundle and forwards it to the activity's analytics.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.explore.browse.breathing.category_breathing.BreathingCategoryActivity

class BreathingCategoryTracker(val activity: BreathingCategoryActivity) {

    fun sendEvent(event: AnalyticsParameter, value: Bundle) {
        // Logging happens before sending, so the log shows exactly the bundle that is sent.
        AppLogger.log("Logged event ${event.value}\n with data: $value")
        activity.analytics.logEvent(event.value, value)
    }

    fun trackElementClick(elementLabel: String, elementAction: String, screenArea: String) {
        activity.bundle.run {
            // Clearing the shared bundle first keeps keys left from earlier events out of this
            // one. The element type is always the solid-button value.
            clear()
            putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementLabel)
            putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value)
            putString(AnalyticsParameter.PARAMETER_ELEMENT_ACTION.value, elementAction)
            putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.getGtmUserId())
            putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
            putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, AnalyticsValue.FEATURE_TOPIC_BREATHING_CATEGORY.value)
            putString(AnalyticsParameter.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_EXPLORE.value)
            sendEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, this)
        }
    }
}
