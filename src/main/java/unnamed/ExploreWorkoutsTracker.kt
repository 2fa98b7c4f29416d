/*
 * Builds analytics events for the workouts browse screen in the activity's shared Bundle, clearing
 * it before each event so earlier keys do not carry over. Events are routed through logEvent,
 * which writes a debug line and forwards the name and bundle to the activity's analytics. Button
 * taps log a generic element click and card taps log a workout click.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.explore.browse.workouts.ExploreBrowseWorkoutsActivity
import java.util.Locale

class ExploreWorkoutsTracker(val activity: ExploreBrowseWorkoutsActivity) {
    fun logEvent(event: AnalyticsParameter, data: Bundle) {
        AppLogger.debug("Logged event ${event.value}\n with data: $data")
        activity.analytics.logEvent(event.value, data)
    }

    /**
     * The topic defaults to the workouts topic, and the element type is always a solid button.
     */
    fun trackButtonClick(elementLabel: String, elementAction: String, screenArea: String, topic: String = AnalyticsValue.FEATURE_TOPIC_WORKOUTS.value) {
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

    fun trackCardClick(elementName: String, category: String, topic: String) {
        activity.bundle.apply {
            clear()
            putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementName)
            putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_CARD.value)
            // The parent tab index comes from bookmarksBehavior.selectedTab and the text is
            // lowercased with Locale.ROOT; a null tab or text gives the string "null".
            putString(AnalyticsParameter.PARAMETER_ELEMENT_PARENT.value, activity.dataBinding.tblExploreBrowseTabs.getTabAt(activity.bookmarksBehavior.selectedTab)?.text.toString().lowercase(Locale.ROOT))
            // Unlike the articles card event, no author is sent.
            putString(AnalyticsParameter.PARAMETER_EVENT_CATEGORY.value, category.lowercase(Locale.ROOT))

            putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.gtmUserId)
            putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
            putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, topic)

            putString(AnalyticsParameter.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_EXPLORE.value)

            // Sent as a workout click rather than the generic element click event.
            logEvent(AnalyticsParameter.EVENT_WORKOUT_CLICK, this)
        }
    }
}
