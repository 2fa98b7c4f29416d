/*
 * Logs element-click analytics events for the injuries screen through the activity's shared
 * bundle. logElementClick fills the bundle with the caller's values, the user id and fixed feature
 * and topic keys, then hands it to logEvent. logEvent writes a log line and sends the event to the
 * activity's analytics.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.more.profile.health_nutrition.injuries.InjuriesActivity

class InjuriesAnalytics(
    val activity: InjuriesActivity
) {
    fun logElementClick(
        elementName: String,
        elementType: String,
        eventAction: String,
        screenArea: String
    ) {
        with(activity.bundle) {
            // The bundle belongs to the activity and is reused, so keys left from an earlier event
            // would otherwise be sent again.
            clear()


            // Only the element name is lowercased; the other values are sent as passed.
            putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.key, elementName.lowercase())
            putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.key, elementType)
            putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.key, eventAction)
            putString(AnalyticsParameter.PARAMETER_USER_ID.key, activity.viewModel.gtmUserId)
            putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.key, screenArea)
            putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.key, ScreenArea.FEATURE_TOPIC_PROFILE_HEALTH_INJURIES.key)
            putString(AnalyticsParameter.PARAMETER_FEATURE.key, ScreenArea.FEATURE_MORE.key)

            logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, this)
        }
    }


    fun logEvent(event: AnalyticsParameter, value: Bundle) {
        AppLogger.log("Logged event ${event.key}\n with data: $value")
        activity.analytics.logEvent(event.key, value)
    }
}
