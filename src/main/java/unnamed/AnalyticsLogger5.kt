/*
 * Builds and sends a generic element-click analytics event for a nutrition program signup sheet.
 * The instance method passes itself to the static companion function. That function reuses the
 * sheet's own bundle: it clears it, fills in the element, user, screen-area and feature keys, logs
 * what it holds, then hands it to the sheet's analytics object under the generic element click
 * event name.
 */
package unnamed

import com.valmedex.section.screens.more.settings.SettingsViewModel

/**
 * Holds the sheet so the static logger can read its bundle, view model, topic and analytics
 * object.
 */
class AnalyticsLogger5(val fragment: NutritionProgramSignupSheet) {

    /** Logs a content area click of this sheet. */
    fun logElementClick(elementName: String, elementType: String, eventAction: String) =
        logElementClick(this, elementName, elementType, eventAction)

    companion object {
        /** Logs a generic element click in the content area of the explore feature. */
        @JvmStatic
        fun logElementClick(
            logger: AnalyticsLogger5,
            elementName: String,
            elementType: String,
            eventAction: String
        ) {
            val screenArea = ScreenArea.SCREEN_AREA_CONTENT_AREA.value
            val fragment = logger.fragment
            val bundle = fragment.bundle

            bundle.run {
                // The bundle belongs to the sheet and is reused across events, so clearing first
                // keeps keys from an earlier event out of this one.
                clear()
                // Only the element name is lowercased, so "Join Now" is sent as "join now"; type
                // and action go through unchanged.
                putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementName.lowercase())
                putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
                putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
                // The `as` cast throws ClassCastException if the sheet's view model is not a
                // SettingsViewModel.
                putString(
                    AnalyticsParameter.PARAMETER_USER_ID.value,
                    (fragment.viewModel as SettingsViewModel).gtmUserId
                )
                putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
                putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, fragment.analyticsTopic)
                putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_EXPLORE.value)
                val event = AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK
                AppLogger.instance.info("Logged event ${event.value}\n with data: $bundle")
                fragment.analytics.logEvent(event.value, bundle)
            }
        }
    }
}
