/*
 * Builds one generic element-click analytics event for the meditation category screen. Type,
 * feature topic and feature are fixed values, and the user id comes from the activity's view
 * model.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.explore.browse.meditation.category_meditation.MeditationCategoryActivity

/**
 * Sends the element clicks of the meditation category screen to analytics.
 */
class BookmarkViewModel(private val activity: MeditationCategoryActivity) {

    /**
     * The label, action and screen area come from the caller; every other value in the bundle is
     * fixed or read from the activity.
     */
    fun logEvent(elementLabel: String, elementAction: String, screenArea: String) {
        val bundle = Bundle().apply {
            putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.key, elementLabel)
            putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.key, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.key)
            putString(AnalyticsParameter.PARAMETER_ELEMENT_ACTION.key, elementAction)
            putString(AnalyticsParameter.PARAMETER_USER_ID.key, activity.viewModel.gtmUserId)
            putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.key, screenArea)
            putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.key, AnalyticsValue.FEATURE_TOPIC_MEDITATION.key)
            putString(AnalyticsParameter.PARAMETER_FEATURE.key, AnalyticsValue.FEATURE_EXPLORE.key)
        }
        // The whole bundle is written to the app log before the event is sent to the activity's
        // analytics.
        AppLogger.log("Logged event ${AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK.key}\n with data: $bundle")
        activity.analytics.logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK.key, bundle)
    }
}
