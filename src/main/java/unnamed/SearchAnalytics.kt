/*
 * Builds and sends a generic element click event for the meditation search filters sheet. It
 * writes into the sheet's shared bundle and logs the bundle to debug output first.
 */
package unnamed

class SearchAnalytics(val owner: SearchFiltersBottomSheet2) {
    fun logElementClick(
        elementName: String,
        elementType: String,
        eventAction: String
    ) {
        val screenArea = ScreenArea.SCREEN_AREA_CONTENT_AREA.key
        val bundle = owner.bundle
        bundle.run {
            // Clearing first drops keys left by any earlier event, so the bundle ends up holding
            // only these seven values.
            clear()
            // Only the element name is lowercased; type and action are stored as passed.
            putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.key, elementName.lowercase())
            putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.key, elementType)
            putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.key, eventAction)
            putString(AnalyticsParameter.PARAMETER_USER_ID.key, owner.viewModel.gtmUserId)
            putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.key, screenArea)
            putString(
                AnalyticsParameter.PARAMETER_FEATURE_TOPIC.key,
                ScreenArea.FEATURE_TOPIC_MEDITATION_SEARCH.key
            )
            putString(AnalyticsParameter.PARAMETER_FEATURE.key, ScreenArea.FEATURE_EXPLORE.key)
        }

        val event = AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK

        AppLogger.debug("Logged event ${event.key}\n with data: $bundle")

        owner.analytics.logEvent(event.key, bundle)
    }
}
