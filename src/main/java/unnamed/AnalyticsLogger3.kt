/*
 * Builds a generic element-click analytics event for a RestartMediaDialogFragment and sends it
 * through that fragment's analytics object. The static logElementClick writes into the fragment's
 * own bundle, clearing it first, so each call replaces whatever an earlier event left there. It
 * then fills in the element, action, user, screen area and feature fields, writes a log line
 * through AppLogger and passes the same bundle to logEvent.
 */
package unnamed

import java.util.Locale

/*********************************************************************************
 ******************************EVENT HELPER FUNCTIONS
 */
class AnalyticsLogger3(val holder: RestartMediaDialogFragment) {
    companion object {
        @JvmStatic
        fun logElementClick(logger: AnalyticsLogger3, elementName: String, elementType: String, eventAction: String) {
            // The screen area is always the content area, whatever the caller clicked.
            val screenArea: String = ScreenArea.SCREEN_AREA_CONTENT_AREA.value
            val holder = logger.holder
            val eventBundle = holder.bundle
            // The bundle belongs to the fragment and is reused, so clearing it keeps keys from an
            // earlier event out of this one.
            eventBundle.clear()

            //Parameters
            eventBundle.putString(
                AnalyticsParameter.PARAMETER_ELEMENT_NAME.value,
                elementName.lowercase(Locale.ROOT)
            )
            // Only the element name is lowercased; type and action go in exactly as passed.
            eventBundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
            eventBundle.putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
            eventBundle.putString(
                AnalyticsParameter.PARAMETER_USER_ID.value,
                holder.viewModel.gtmUserId
            )
            eventBundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
            // A null topic or feature is written as "-", so both keys are present on every event.
            eventBundle.putString(
                AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
                holder.analyticsTopic ?: "-"
            )
            eventBundle.putString(
                AnalyticsParameter.PARAMETER_FEATURE.value,
                holder.analyticsFeature ?: "-"
            )

            //Logging
            val event = AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK
            // The log line is written before the event is handed to analytics.
            AppLogger.log("Logged event " + event.value + "\n with data: " + eventBundle)
            holder.analytics.logEvent(event.value, eventBundle)
        }
    }
}
