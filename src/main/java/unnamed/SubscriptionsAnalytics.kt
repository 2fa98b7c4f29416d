package unnamed

import android.os.Bundle
import com.valmedex.section.screens.standalone.subscriptions.SubscriptionsActivity

/**
 * Logs the subscriptions screen's events through the screen's analytics.
 */
class SubscriptionsAnalytics(val activity: SubscriptionsActivity) {

    /** Name of the plan card last tapped; "-" when none is checked. */
    var elementName: String = "-"

    /** The selected plan as "name, currency, interval"; "-" for each part that is missing. */
    fun elementValue(): String =
        "${activity.selectedPlan?.name ?: "-"}, ${activity.selectedCombination?.currency ?: "-"}, ${activity.selectedCombination?.invoiceInterval ?: "-"}"

    fun logEvent(event: AnalyticsParameter, bundle: Bundle) {
        AppLogger.log("Logged event $event\n with data: $bundle")
        activity.analytics.logEvent(event.value, bundle)
    }

    /** Logs a click on one of the screen's buttons. */
    fun trackClick(elementLabel: String, elementAction: String, screenArea: String) {
        val bundle = activity.bundle
        bundle.clear()
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementLabel)
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_ACTION.value, elementAction)
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_VALUE.value, elementValue())
        bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
        bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.getGtmUserId())
        logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, bundle)
    }

    fun logSubscriptionError(error: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_VALUE.key, error)
        bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.key, activity.viewModel.getGtmUserId())
        bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.key, AnalyticsValue.FEATURE_SUBSCRIPTION.value)
        logEvent(AnalyticsParameter.EVENT_SUBSCRIPTIONS_ERROR, bundle)
    }
}
