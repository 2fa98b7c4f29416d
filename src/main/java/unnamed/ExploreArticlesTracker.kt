/*
 * Builds analytics events for the articles browse screen in the activity's shared Bundle and sends
 * them through logEvent, which writes a debug line and forwards the event name and bundle to the
 * activity's analytics. Both track methods clear that one Bundle first, so no key from an earlier
 * event carries over. They then fill it and log it from inside apply, where this is the bundle.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.explore.browse.articles.ExploreBrowseArticlesActivity
import java.util.Locale

class ExploreArticlesTracker(val activity: ExploreBrowseArticlesActivity) {

    fun trackArticleClick(elementName: String, category: String, author: String, topic: String) {
        activity.bundle.apply {
            clear()
            putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementName)
            putString(
                AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value,
                AnalyticsParameter.PARAMETER_ELEMENT_TYPE_CARD.value
            )
            // The parent is the selected tab's text, lowercased with Locale.ROOT; if the tab or
            // its text is null, toString yields the string "null".
            putString(
                AnalyticsParameter.PARAMETER_ELEMENT_PARENT.value,
                activity.dataBinding.tblExploreBrowseTabs
                    .getTabAt(activity.behaviour.selectedTab)?.text.toString()
                    .lowercase(Locale.ROOT)
            )
            putString(
                AnalyticsParameter.PARAMETER_EVENT_CATEGORY.value,
                category.lowercase(Locale.ROOT)
            )
            // The author is sent as given, while the category above is lowercased.
            putString(AnalyticsParameter.PARAMETER_ARTICLE_AUTHOR.value, author)
            // The user id is read from the view model each time an event is built.
            putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.gtmUserId)
            putString(
                AnalyticsParameter.PARAMETER_SCREEN_AREA.value,
                AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value
            )
            putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, topic)
            putString(
                AnalyticsParameter.PARAMETER_FEATURE.value,
                AnalyticsValue.FEATURE_EXPLORE.value
            )
            logEvent(AnalyticsParameter.EVENT_ARTICLES_CLICK, this)
        }
    }

    fun logEvent(event: AnalyticsParameter, data: Bundle) {
        AppLogger.debug("Logged event ${event.value}\n with data: $data")
        activity.analytics.logEvent(event.value, data)
    }

    /**
     * The topic defaults to the articles topic, and the element type is always a solid button.
     */
    fun trackButtonClick(elementLabel: String, elementAction: String, screenArea: String, topic: String = AnalyticsValue.FEATURE_TOPIC_ARTICLES.value) {
        activity.bundle.apply {
            clear()
            putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementLabel)
            putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value)
            putString(AnalyticsParameter.PARAMETER_ELEMENT_ACTION.value, elementAction)
            putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.gtmUserId)
            putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
            putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, topic)
            putString(AnalyticsParameter.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_EXPLORE.value)
            logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, this)
        }
    }
}
