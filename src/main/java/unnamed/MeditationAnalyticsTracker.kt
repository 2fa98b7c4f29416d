/*
 * Builds analytics bundles for clicks on the explore meditation screen and logs them through the
 * activity's analytics. Both tracking paths fill the activity's single shared bundle, clearing it
 * first, so each event overwrites whatever the previous one left there. logEvent writes a debug
 * line with the bundle and then forwards the event name and bundle.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.explore.browse.meditation.ExploreBrowseMeditationActivity
import java.util.Locale

class MeditationAnalyticsTracker(val activity: ExploreBrowseMeditationActivity) {

    /**
     * Reports a meditation button click by fixing the topic to meditation and handing everything
     * else to trackElementClick.
     */
    fun trackMeditationElementClick(
        elementLabel: String,
        elementAction: String,
        screenArea: String
    ) {
        trackElementClick(
            elementLabel,
            elementAction,
            screenArea,
            topic = AnalyticsValue.FEATURE_TOPIC_MEDITATION.value
        )
    }

    /**
     * Reports a card click as a meditation click event. The parent is the selected tab's text and
     * the category is the given value, both lowercased; the screen area is fixed to the content
     * area.
     */
    fun trackMeditationCardClick(elementName: String, category: String) {
        val topic = AnalyticsValue.FEATURE_TOPIC_MEDITATION.value
        activity.bundle.apply {
            // Clearing first is required because the bundle belongs to the activity and is reused
            // by every event.
            clear()
            putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementName)
            putString(
                AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value,
                AnalyticsParameter.PARAMETER_ELEMENT_TYPE_CARD.value
            )
            // When no tab exists at the selected position, the null text turns into the string
            // "null".
            putString(
                AnalyticsParameter.PARAMETER_ELEMENT_PARENT.value,
                activity.dataBinding.tblExploreBrowseTabs.getTabAt(activity.dataBinding.tblExploreBrowseTabs.selectedTabPosition)?.text.toString()
                    .lowercase(Locale.ROOT)
            )
            putString(
                AnalyticsParameter.PARAMETER_EVENT_CATEGORY.value,
                category.lowercase(Locale.ROOT)
            )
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
            logEvent(AnalyticsParameter.EVENT_MEDITATION_CLICK, this)
        }
    }

    fun logEvent(event: AnalyticsParameter, value: Bundle) {
        with(activity) {
            AppLogger.debug("Logged event ${event.value}\n with data: $value")
            analytics.logEvent(event.value, value)
        }
    }

    /**
     * Generic click event for a solid button. It carries the caller's action and screen area but
     * no parent or category.
     */
    fun trackElementClick(
        elementLabel: String,
        elementAction: String,
        screenArea: String,
        topic: String
    ) {
        activity.bundle.apply {
            clear()
            putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementLabel)
            putString(
                AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value,
                AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value
            )
            putString(AnalyticsParameter.PARAMETER_ELEMENT_ACTION.value, elementAction)
            putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.gtmUserId)
            putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
            putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, topic)
            putString(AnalyticsParameter.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_EXPLORE.value)
            logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, this)
        }
    }
}
