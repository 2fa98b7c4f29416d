/*
 * Reports a click on a credits screen element to the activity's analytics, tagged with the credits
 * feature topic, the more feature and the user id from the view model.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.more.credits.CreditsActivity
import java.util.Locale

class CreditsAnalyticsTracker(val activity: CreditsActivity) {
    fun logElementClick(elementName: String, elementType: String, eventAction: String, screenArea: String) {
        val params: Bundle = activity.bundle
        // The bundle belongs to the activity and is reused, so it is cleared first to keep keys
        // from an earlier event out of this one.
        params.clear()
        // Only the element name is lowercased, with Locale.ROOT so "About" becomes "about"
        // whatever the device locale is; the other strings are sent as given.
        params.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementName.lowercase(Locale.ROOT))
        params.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
        params.putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
        params.putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.getGtmUserId())
        params.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
        params.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, ScreenArea.FEATURE_TOPIC_CREDITS.value)
        params.putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_MORE.value)
        val event: AnalyticsParameter = AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK
        AppLogger.log("Logged event ${event.value}\n with data: $params")
        activity.analytics.logEvent(event.value, params)
    }
}
