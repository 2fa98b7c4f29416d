/*
 * Logs a generic element click from ExploreFiltersBottomSheet to analytics. The method refills the
 * sheet's shared bundle with the click details and fixed screen-area and feature values. It then
 * writes the bundle to AppLogger and sends it under the generic click event name.
 */
package unnamed

class ScreenTracker(val host: ExploreFiltersBottomSheet) {

    companion object {

        @JvmStatic
        fun logGenericElementClick(
            host: ScreenTracker,
            elementName: String,
            elementType: String,
            eventAction: String
        ) {

            val action = eventAction

            val screenName = ScreenArea.SCREEN_AREA_CONTENT_AREA.value

            val sheetHost = host.host

            val bundle = sheetHost.bundle

            // The bundle is reused across calls, so clearing it first keeps keys from an earlier
            // event out of this one.
            bundle.clear()

            // Only the element name is lowercased, so "Filters" is sent as "filters"; type and
            // action go as given.
            bundle.putString(
                AnalyticsParameter.PARAMETER_ELEMENT_NAME.value,
                elementName.lowercase()
            )
            bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
            bundle.putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, action)

            bundle.putString(
                AnalyticsParameter.PARAMETER_USER_ID.value,
                sheetHost.viewModel.gtmUserId
            )

            bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenName)

            bundle.putString(
                AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
                ScreenArea.FEATURE_TOPIC_WORKOUTS_SEARCH.value
            )
            bundle.putString(
                AnalyticsParameter.PARAMETER_FEATURE.value,
                ScreenArea.FEATURE_EXPLORE.value
            )

            val eventName = AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK

            val eventNameString = eventName.value

            AppLogger.log("Logged event $eventNameString\n with data: $bundle")

            sheetHost.analytics.logEvent(eventNameString, bundle)
        }

    }
}
