/*
 * Logs a generic element-click analytics event for the settings screen by filling the activity's
 * shared bundle with the element details, the user id and fixed settings and more-section values,
 * then writing it to the app log and sending it.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.more.settings.SettingsActivity
import java.util.Locale

class SettingsTracker(val activity: SettingsActivity) {
    fun trackElementClick(
        elementName: String,
        elementType: String,
        eventAction: String,
        screenArea: String
    ) {
        val bundle: Bundle = activity.bundle
        // The bundle is shared across calls, so it is cleared first to drop keys left from earlier
        // events.
        bundle.clear()
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementName.lowercase(Locale.ROOT))
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
        bundle.putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
        bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.gtmUserId)
        bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
        bundle.putString(
            AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
            AnalyticsValue.FEATURE_TOPIC_SETTINGS.value
        )
        bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_MORE.value)
        val event = AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK
        AppLogger.instance.log("Logged event " + event + "\n with data: " + bundle)
        activity.analytics.logEvent(event.value, bundle)
    }
}
