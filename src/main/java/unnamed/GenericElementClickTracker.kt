/*
 * Fills the fragment's shared bundle with the details of a generic element click, then logs the
 * event to the app log and to the fragment's analytics.
 */
package unnamed

class GenericElementClickTracker(private val fragment: FitnessSignupSheet) {
    fun logGenericElementClick(elementName: String, elementType: String, eventAction: String) {
        val screenArea = ScreenArea.SCREEN_AREA_CONTENT_AREA.value
        fragment.bundle.apply {
            // The bundle belongs to the fragment and is reused, so clearing it first keeps keys
            // from an earlier event out of this one.
            clear()
            // Only the element name is lowercased.
            putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementName.lowercase())
            putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
            putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
            putString(AnalyticsParameter.PARAMETER_USER_ID.value, fragment.viewModel.gtmUserId)
            putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
            // A null analytics topic is sent as "-".
            putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, fragment.analyticsTopic ?: "-")
            putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_EXPLORE.value)
        }
        with(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK) {
            AppLogger.log("Logged event $value\n with data: ${fragment.bundle}")
            fragment.analytics.logEvent(value, fragment.bundle)
        }
    }
}
