/*
 * Builds and logs a generic element-click analytics event for the workout complete sheet, filling
 * the fragment's shared bundle.
 */
package unnamed

import java.util.Locale

class SettingsAnalyticsTracker2(val fragment: WorkoutCompleteBottomSheet2) {

    fun logElementClick(elementName: String, elementType: String, eventAction: String) {
        val screenArea = ScreenArea.SCREEN_AREA_CONTENT_AREA.value
        val bundle = fragment.bundle
        // The bundle belongs to the fragment and is reused across calls, so clearing it first
        // drops keys left over from an earlier event.
        bundle.clear()
        val elementNameKey = AnalyticsParameter.PARAMETER_ELEMENT_NAME.value
        // Only the element name is lowercased with Locale.ROOT; type and action are stored exactly
        // as passed.
        bundle.putString(elementNameKey, elementName.lowercase(Locale.ROOT))
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
        bundle.putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
        bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.value, fragment.viewModel.gtmUserId)
        bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
        val featureTopicKey = AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value
        // A missing topic or feature is recorded as "-", so both keys are always present in the
        // event.
        bundle.putString(featureTopicKey, fragment.analyticsTopic ?: "-")
        val featureKey = AnalyticsParameter.PARAMETER_FEATURE.value
        bundle.putString(featureKey, fragment.analyticsFeature ?: "-")
        val event = AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK
        // The same bundle is printed to the debug log just before it is sent.
        AppLogger.debug("Logged event ${event.value}\n with data: $bundle")
        fragment.analytics.logEvent(event.value, bundle)
    }
}
