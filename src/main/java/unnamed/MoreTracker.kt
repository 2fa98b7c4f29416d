package unnamed

import java.util.Locale

/**
 * Logs the More tab's clicks as generic element clicks of the More feature.
 */
class MoreTracker(val fragment: MoreFragment) {

    fun logElementClick(elementName: String, elementType: String, eventAction: String, screenArea: String) {
        // The fragment's bundle is reused, so it is cleared first.
        val bundle = fragment.bundle
        bundle.clear()
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementName.lowercase(Locale.ROOT))
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
        bundle.putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
        bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.value, fragment.viewModel.getGtmUserId())
        bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
        bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_MORE.value)
        val event = AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK
        AppLogger.instance.log("Logged event ${event.value}\n with data: $bundle")
        fragment.analytics.logEvent(event.value, bundle)
    }
}
