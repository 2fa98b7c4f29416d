/*
 * Builds and sends a generic element-click analytics event for the feedback screen. The caller
 * supplies the element name, type, action and screen area. The user ID comes from the activity's
 * view model, and the feature topic and feature are fixed values. The payload is written into the
 * activity's own bundle rather than a new one.
 */
package unnamed

import com.valmedex.section.screens.more.feedback.FeedbackActivity

class FeedbackAnalyticsTracker(val activity: FeedbackActivity) {
    fun logElementClick(
        elementName: String,
        elementType: String,
        eventAction: String,
        screenArea: String
    ) {
        val bundle = activity.bundle
        bundle.apply {
            // Clearing removes keys left in this shared bundle by any earlier event, so no stale
            // values reach this one.
            clear()
            putString(
                AnalyticsParameter.PARAMETER_ELEMENT_NAME.value,
                elementName.lowercase()
            )
            putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
            putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
            putString(
                AnalyticsParameter.PARAMETER_USER_ID.value,
                activity.viewModel.getGtmUserId()
            )
            putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
            putString(
                AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
                AnalyticsValue.FEATURE_TOPIC_FEEDBACK.value
            )
            putString(
                AnalyticsParameter.PARAMETER_FEATURE.value,
                AnalyticsValue.FEATURE_MORE.value
            )
        }
        // The same bundle is logged and then sent, so the log line shows exactly what was
        // dispatched.
        val event = AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK
        AppLogger.instance.log("Logged event ${event.value}\n with data: $bundle")
        activity.analytics.logEvent(event.value, bundle)
    }
}
