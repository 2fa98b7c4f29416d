/*
 * Sends a generic element-click analytics event using a signup bottom sheet's state. The static
 * logEvent fills the screen's own bundle, logs it, then passes that same bundle to the screen's
 * analytics.
 */
package unnamed

import com.valmedex.section.screens.more.settings.SettingsViewModel
import java.util.Locale

class AnalyticsLogger2(val screen: MentalBalanceSignupBottomSheet) {

    companion object {
        @JvmStatic
        fun logEvent(logger: AnalyticsLogger2, elementName: String, elementType: String, eventAction: String) {
            // The screen's bundle is cleared and reused, so keys from an earlier event never carry
            // over.
            val bundle = logger.screen.bundle.also{
                it.clear()
                // Locale.ROOT keeps the lowercased name the same on every device locale.
                it.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementName.lowercase(Locale.ROOT))
                it.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
                it.putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
                // The screen's viewModel must be a SettingsViewModel, or this cast throws.
                it.putString(AnalyticsParameter.PARAMETER_USER_ID.value, (logger.screen.viewModel as SettingsViewModel).gtmUserId)
                it.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, ScreenArea.SCREEN_AREA_CONTENT_AREA.value)
                it.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, logger.screen.analyticsTopic)
                it.putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_EXPLORE.value)
            }.also{AppLogger.log("Logged event ${AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK.value}\n with data: $it")}
            logger.screen.analytics.logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK.value, bundle)
        }
    }
}
