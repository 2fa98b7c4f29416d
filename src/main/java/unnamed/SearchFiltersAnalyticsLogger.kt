/*
 * Sends a generic element-click analytics event for the search filters sheet. The event parameters
 * are written into the sheet's savedState bundle, which is then logged as a line of text and
 * passed to sheet.analytics. logElementClick only forwards to logSearchElementClick.
 */
package unnamed

import java.util.Locale
import unnamed.EmptyCache as EventLogger

class SearchFiltersAnalyticsLogger(val sheet: SearchFiltersBottomSheet3) {
    fun logElementClick(elementName: String, elementType: String, eventAction: String) =
        logSearchElementClick(elementName, elementType, eventAction)

    fun logSearchElementClick(elementName: String, elementType: String, eventAction: String) {
        val screenArea: String = AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value

        sheet.savedState.apply {
            // The bundle is reused across events, so clearing it keeps parameters from an earlier
            // click out of this one.
            clear()

            // Locale.ROOT makes the lowercasing the same under every device locale.
            putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementName.lowercase(Locale.ROOT))
            putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
            putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
            putString(AnalyticsParameter.PARAMETER_USER_ID.value, sheet.viewModel.gtmUserId)
            putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
            putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, AnalyticsValue.FEATURE_TOPIC_AUDIOBOOKS_SEARCH.value)
            putString(AnalyticsParameter.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_EXPLORE.value)

            EventLogger.EMPTY_HOLDER.log(
                "Logged event ${AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK.value}" + "\n with data: $this",
            )

            sheet.analytics.logEvent(
                AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK.value,
                this,
            )
        }
    }
}
