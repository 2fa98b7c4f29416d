/*
 * Records a click on the change-password screen. It fills the activity's shared bundle with
 * element, user, area and feature fields, writes the bundle to the app log, and hands it to the
 * activity's analytics object as a generic element-click event.
 */
package unnamed

import com.valmedex.section.screens.more.settings.account_security.ChangePasswordActivity
import java.util.Locale

class ChangePasswordEventLogger(private val activity: ChangePasswordActivity) {

    fun logElementEvent(
        elementName: String,
        elementType: String,
        eventAction: String,
        screenArea: String
    ) {
        activity.bundle.clear()
        // Locale.ROOT gives the same lowercase name on every device locale, so the same element
        // does not show up under different names.
        activity.bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementName.lowercase(Locale.ROOT))
        activity.bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
        // The action goes under the event-action key.
        activity.bundle.putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
        activity.bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.getGtmUserId())
        activity.bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
        activity.bundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, ScreenArea.FEATURE_TOPIC_SETTINGS_SECURITY_PASSWORD.value)
        activity.bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_MORE.value)
        val event = AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK
        AppLogger.instance.log("Logged event $event\n with data: ${activity.bundle}")
        activity.analytics.logEvent(event.value, activity.bundle)
    }
}
