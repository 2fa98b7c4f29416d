/*
 * Sends a generic element-click analytics event for the More screen. Unlike the element fields,
 * the screen area comes from the caller, while both feature fields are fixed to the More feature.
 * The screen's reused bundle is cleared, filled, logged to AppLogger and then passed to the
 * screen's analytics.
 */
package unnamed

class MoreScreenAnalytics(
    val screen: MoreFragment
) {
    fun logElementClick(
        elementName: String,
        elementType: String,
        eventAction: String,
        screenArea: String
    ) {
        // data is the screen's own bundle, so clear() stops keys from an earlier event leaking
        // into this one.
        val data = screen.bundle.apply {
            clear()
            putString(AnalyticsKey.PARAMETER_ELEMENT_NAME.value, elementName.lowercase())
            putString(AnalyticsKey.PARAMETER_ELEMENT_TYPE.value, elementType)
            putString(AnalyticsKey.PARAMETER_EVENT_ACTION.value, eventAction)
            putString(AnalyticsKey.PARAMETER_USER_ID.value, screen.viewModel.getGtmUserId())
            putString(AnalyticsKey.PARAMETER_SCREEN_AREA.value, screenArea)
            putString(AnalyticsKey.PARAMETER_FEATURE_TOPIC.value, ScreenArea.FEATURE_MORE.value)
            putString(AnalyticsKey.PARAMETER_FEATURE.value, ScreenArea.FEATURE_MORE.value)
        }

        val eventName = AnalyticsKey.EVENT_GENERIC_ELEMENT_CLICK

        AppLogger.instance.log("Logged event ${eventName.value}\n with data: $data")

        screen.analytics.logEvent(eventName.value, data)
    }
}
