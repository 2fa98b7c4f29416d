/*
 * Sends the tracking sheet's click events to both the app log and the sheet's analytics instance;
 * logClick builds the parameters and hands them to logEvent.
 */
package unnamed

import android.os.Bundle

/**
 * Analytics of the recipe tracking sheet: its button clicks, under the topic the sheet was opened
 * from (recipes when none was given).
 */
class RecipeHelper(val owner: RecipeTrackingBottomSheet) {

    /**
     * The event's value is the name passed to analytics, and the bundle goes through unchanged.
     */
    fun logEvent(event: AnalyticsParameter, value: Bundle) {
        AppLogger.log("Logged event ${event.value}\n with data: $value")
        owner.analytics.logEvent(event.value, value)
    }

    companion object {
        @JvmStatic
        fun logClick(helper: RecipeHelper, elementLabel: String, elementType: String, eventAction: String) {
            // Each click carries six string parameters: the element's label, type and action as
            // given, the sheet view model's user id, the topic, and always the explore feature.
            val bundle = Bundle()
            bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementLabel)
            bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
            bundle.putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
            bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.value, helper.owner.viewModel.gtmUserId)
            bundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, helper.owner.fromTopic ?: AnalyticsValue.FEATURE_TOPIC_RECIPES.value)
            bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_EXPLORE.value)
            helper.logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, bundle)
        }
    }
}
