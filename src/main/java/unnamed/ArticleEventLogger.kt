/*
 * Sends analytics events for the article detail screen. Each event is first written to the app log
 * and then passed to the host activity's analytics object. The two logEvent overloads differ only
 * in the enum type of the event name. logElementClick fills the activity's shared bundle and sends
 * it through the first overload.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.explore.browse.articles.details.ArticleActivity

class ArticleEventLogger(val activity: ArticleActivity) {

    fun logEvent(event: AnalyticsParameter, value: Bundle) {
        AppLogger.log("Logged event ${event.value}\n with data: $value")
        activity.analytics.logEvent(event.value, value)
    }

    fun logEvent(event: AnalyticsKey, value: Bundle) {
        AppLogger.log("Logged event ${event.value}\n with data: $value")
        activity.analytics.logEvent(event.value, value)
    }

    fun logElementClick(
            elementLabel: String,
            elementAction: String,
            screenArea: String
    ) {
        // The bundle belongs to the activity and is reused, so it is cleared first to keep keys
        // from an earlier event out of this one.
        activity.bundle.clear()
        activity.bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementLabel)
        // The element type is always the solid-button value, whatever the caller clicked.
        activity.bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value)
        activity.bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_ACTION.value, elementAction)
        activity.bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.getGtmUserId())
        activity.bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
        activity.bundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, ScreenArea.FEATURE_TOPIC_ARTICLES_DETAIL.value)
        activity.bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_EXPLORE.value)
        logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, activity.bundle)
    }

}
