/*
 * Builds and sends a generic element-click analytics event for the search filters sheet. The
 * static helper reuses the host sheet's shared bundle and fills it with the element fields, the
 * user id and fixed feature values. It then logs the bundle and passes it to the host's analytics.
 */
package unnamed

class ArticlesSearchTracker(val host: SearchFiltersBottomSheet) {

    companion object {

        // Tracks a click on an element of the articles search content area
        @JvmStatic
        fun trackElementClick(tracker: ArticlesSearchTracker, elementName: String, elementType: String, eventAction: String) {
            // The screen area is always the content area, whichever element was clicked.
            val scope = AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value
            val host = tracker.host
            host.bundle.run {
                // The host's bundle is reused across events, so clearing it first keeps keys from
                // an earlier event out of this one.
                clear()
                putString(
                    AnalyticsParameter.PARAMETER_ELEMENT_NAME.value,
                    elementName.lowercase()
                )
                putString(
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value,
                    elementType
                )
                putString(
                    AnalyticsParameter.PARAMETER_EVENT_ACTION.value,
                    eventAction
                )
                putString(
                    AnalyticsParameter.PARAMETER_USER_ID.value,
                    host.viewModel.gtmUserId
                )
                putString(
                    AnalyticsParameter.PARAMETER_SCREEN_AREA.value,
                    scope
                )
                putString(
                    AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
                    AnalyticsValue.FEATURE_TOPIC_ARTICLES_SEARCH.value
                )
                putString(
                    AnalyticsParameter.PARAMETER_FEATURE.value,
                    AnalyticsValue.FEATURE_EXPLORE.value
                )
                val event = AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK
                // The bundle is logged before it is sent, with all seven keys set above.
                AppLogger.log("Logged event ${event.value}\n with data: $this")
                host.analytics.logEvent(event.value, this)
            }
        }
    }
}
