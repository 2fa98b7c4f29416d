/*
 * Sends analytics events for the pathologies screen through the owning activity's analytics
 * client. logElementClick fills the activity's shared bundle, then hands it to logEvent, which
 * writes a log line before forwarding the event name and bundle.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.more.profile.health_nutrition.PathologiesActivity

class PathologiesTracker(val activity: PathologiesActivity) {
    fun logEvent(event: AnalyticsParameter, value: Bundle) {
        AppLogger.log("Logged event ${event.value}\n with data: $value")
        activity.analytics.logEvent(event.value, value)
    }

    fun logElementClick(
        elementName: String,
        elementType: String,
        eventAction: String,
        screenArea: String,
    ) {
        // The bundle belongs to the activity and is reused, so it is cleared first to keep keys
        // from an earlier event out of this one.
        val bundle = activity.bundle.apply { clear() }
        bundle.putString(
            AnalyticsParameter.PARAMETER_ELEMENT_NAME.value,
            elementName.lowercase(),
        )
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
        bundle.putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
        bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.gtmUserId)
        bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
        bundle.putString(
            AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
            ScreenArea.FEATURE_TOPIC_PROFILE_HEALTH_PATHOLOGIES.value,
        )
        bundle.putString(
            AnalyticsParameter.PARAMETER_FEATURE.value,
            ScreenArea.FEATURE_MORE.value,
        )
        logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, bundle)
    }
}
