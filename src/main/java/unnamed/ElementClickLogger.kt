/*
 * Sends a generic element-click analytics event for a MediaExitDialog screen. The static
 * logElementClick reads the screen from the logger and fills the screen's reused bundle with
 * element, user, area and feature values. It then writes the bundle to AppLogger and passes the
 * same bundle to the screen's analytics logEvent.
 */
package unnamed

class ElementClickLogger(
    val screen: MediaExitDialog
) {
    companion object {
        @JvmStatic
        fun logElementClick(
            logger: ElementClickLogger,
            elementName: String,
            elementType: String,
            eventAction: String
        ) {
            // The screen area is always the content area; callers cannot choose it.
            val screenArea = ScreenArea.SCREEN_AREA_CONTENT_AREA.value
            val screen = logger.screen

            // apply returns the screen's own bundle, so data is that shared object. clear() drops
            // keys left from the previous event so they do not carry into this one.
            val data = screen.bundle.apply {
                clear()
                // The element name is sent lowercased, so "Play" and "play" log the same value.
                putString(
                    AnalyticsKey.PARAMETER_ELEMENT_NAME.value,
                    elementName.lowercase()
                )
                putString(AnalyticsKey.PARAMETER_ELEMENT_TYPE.value, elementType)
                putString(AnalyticsKey.PARAMETER_EVENT_ACTION.value, eventAction)
                putString(AnalyticsKey.PARAMETER_USER_ID.value, screen.viewModel.gtmUserId)
                putString(AnalyticsKey.PARAMETER_SCREEN_AREA.value, screenArea)
                // A null topic or feature is sent as "-" rather than left out of the bundle.
                putString(AnalyticsKey.PARAMETER_FEATURE_TOPIC.value, screen.analyticsTopic ?: "-")
                putString(AnalyticsKey.PARAMETER_FEATURE.value, screen.analyticsFeature ?: "-")
            }

            val eventName = AnalyticsKey.EVENT_GENERIC_ELEMENT_CLICK

            AppLogger.instance.log("Logged event ${eventName.value}\n with data: $data")

            screen.analytics.logEvent(eventName.value, data)
        }
    }
}
