/*
 * Builds one analytics event per click. logElementClick fills the activity's shared bundle with
 * the element, the action, the user's id and the screen area, and adds the fixed settings topic
 * and more feature. It then writes the bundle to the app log and sends it. trackElementClick
 * supplies the content area.
 */
package unnamed

import com.valmedex.section.screens.more.settings.account_security.ProfileAccountSecurityActivity
import java.util.Locale

/**
 * Logs the clicks of the account security screen as generic element clicks of the settings topic.
 */
class AccountSecurityTracker(val activity: ProfileAccountSecurityActivity) {

    fun logElementClick(elementName: String, elementType: String, eventAction: String, screenArea: String) {
        // The activity's bundle is reused, so it is cleared first.
        val bundle = activity.bundle
        bundle.clear()
        // Lowercased with Locale.ROOT so the logged name does not depend on the device language; a
        // row titled "Email" is logged as "email".
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementName.lowercase(Locale.ROOT))
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
        bundle.putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
        bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.getGtmUserId())
        bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
        bundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, AnalyticsValue.FEATURE_TOPIC_SETTINGS.value)
        bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_MORE.value)
        val event = AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK
        // Written before logEvent, so the app log shows the event even if sending throws.
        AppLogger.instance.log("Logged event ${event.value}\n with data: $bundle")
        activity.analytics.logEvent(event.value, bundle)
    }

    companion object {
        /** A click in the content area. */
        fun trackElementClick(tracker: AccountSecurityTracker, elementName: String, elementType: String, eventAction: String) =
            tracker.logElementClick(elementName, elementType, eventAction, ScreenArea.SCREEN_AREA_CONTENT_AREA.value)
    }
}
