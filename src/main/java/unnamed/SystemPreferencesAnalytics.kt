/*
 * Sends a generic element-click analytics event for the system preferences screen, filling the
 * activity's shared bundle and logging it before sending.
 */
package unnamed

import com.valmedex.section.screens.more.settings.system_preferences.ProfileSystemPreferencesActivity

class SystemPreferencesAnalytics(val activity: ProfileSystemPreferencesActivity) {
    fun logElementClick(
        elementName: String,
        elementType: String,
        eventAction: String,
        screenArea: String
    ) {
        val bundle = activity.bundle
        // The bundle belongs to the activity and is reused, so it is cleared to drop keys from
        // earlier events.
        bundle.clear()
        // Only the element name is lowercased; type, action and area go in as given.
        bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_NAME.value, elementName.lowercase())
        bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_TYPE.value, elementType)
        bundle.putString(AnalyticsKey.PARAMETER_EVENT_ACTION.value, eventAction)
        bundle.putString(AnalyticsKey.PARAMETER_USER_ID.value, activity.viewModel.gtmUserId)
        bundle.putString(AnalyticsKey.PARAMETER_SCREEN_AREA.value, screenArea)
        // Feature topic and feature are fixed for this screen.
        bundle.putString(AnalyticsKey.PARAMETER_FEATURE_TOPIC.value, ScreenArea.FEATURE_TOPIC_SETTINGS_SYSTEM_PREFERENCES.value)
        bundle.putString(AnalyticsKey.PARAMETER_FEATURE.value, ScreenArea.FEATURE_MORE.value)
        val event = AnalyticsKey.EVENT_GENERIC_ELEMENT_CLICK
        AppLogger.instance.log("Logged event $event\n with data: $bundle")
        activity.analytics.logEvent(event.value, bundle)
    }
}
