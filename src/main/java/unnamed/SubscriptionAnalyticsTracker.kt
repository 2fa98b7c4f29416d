/*
 * Logs one generic element-click analytics event for the update-subscription screen. It fills the
 * activity's shared bundle with element details, the user id and fixed feature values, then writes
 * the bundle to the app log before sending it.
 */
package unnamed

import com.valmedex.section.screens.more.settings.update_subscriptions.UpdateSubscriptionActivity

import java.util.Locale
import unnamed.AnalyticsParameter as AnalyticsTag

class SubscriptionAnalyticsTracker(val activity: UpdateSubscriptionActivity) {
    fun trackElementClick(
        elementName: String,
        elementType: String,
        eventAction: String,
        screenArea: String
    ) {
        // The bundle is reused across calls. Clearing it first stops keys from an earlier event
        // going out with this one.
        activity.bundle.apply {
            clear()
            // Only the element name is lowercased. Locale.ROOT keeps the result independent of the
            // device locale, so "I" always becomes "i".
            putString(AnalyticsTag.PARAMETER_ELEMENT_NAME.value, elementName.lowercase(Locale.ROOT))
            putString(AnalyticsTag.PARAMETER_ELEMENT_TYPE.value, elementType)
            putString(AnalyticsTag.PARAMETER_EVENT_ACTION.value, eventAction)
            putString(AnalyticsTag.PARAMETER_USER_ID.value, activity.viewModel.getGtmUserId())
            putString(AnalyticsTag.PARAMETER_SCREEN_AREA.value, screenArea)
            putString(AnalyticsTag.PARAMETER_FEATURE_TOPIC.value, AnalyticsFeature.FEATURE_TOPIC_SETTINGS_UPDATE_SUBSCRIPTION.value)
            putString(AnalyticsTag.PARAMETER_FEATURE.value, AnalyticsFeature.FEATURE_MORE.value)
            AppLogger.instance.log("Logged event ${AnalyticsTag.EVENT_GENERIC_ELEMENT_CLICK}\n with data: $this")
            activity.analytics.logEvent(AnalyticsTag.EVENT_GENERIC_ELEMENT_CLICK.value, this)
        }
    }
}
