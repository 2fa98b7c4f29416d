package unnamed

import java.util.Locale

internal class LogoutTracker(
    val host: LogoutDialogFragment
) {

    /**
     * Logs a click on the given element in the given screen area and sets additional default parameters.
     *
     * @param elementName The name of the clicked element.
     * @param elementType The type of the clicked element.
     * @param eventAction The performed action.
     * @param screenArea  The given screen area.
     */
    fun logElementClick(
        elementName: String,
        elementType: String,
        eventAction: String,
        screenArea: String = ScreenArea.SCREEN_AREA_CONTENT_AREA.value
    ) {
        // Reuses the host's bundle; clearing it first drops keys left from any earlier event.
        val params = host.bundle
        params.clear()
        // Locale.ROOT keeps the lowercased name the same regardless of device locale.
        params.putString(
            AnalyticsParameter.PARAMETER_ELEMENT_NAME.value,
            elementName.lowercase(Locale.ROOT)
        )
        params.putString(
            AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value,
            elementType
        )
        params.putString(
            AnalyticsParameter.PARAMETER_EVENT_ACTION.value,
            eventAction
        )
        params.putString(
            AnalyticsParameter.PARAMETER_USER_ID.value,
            host.viewModel.gtmUserId
        )
        params.putString(
            AnalyticsParameter.PARAMETER_SCREEN_AREA.value,
            screenArea
        )
        // Feature topic and feature are fixed for every event this tracker sends.
        params.putString(
            AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
            ScreenArea.FEATURE_TOPIC_SETTINGS_LOGOUT.value
        )
        params.putString(
            AnalyticsParameter.PARAMETER_FEATURE.value,
            ScreenArea.FEATURE_MORE.value
        )

        val event = AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK

        // log and send event
        AppLogger.error(
            "Logged event " + event + "\n with data: " + params
        )
        // The shared bundle is passed as is, so the next call clears that same object.
        host.analytics.logEvent(event.value, params)
    }
}
