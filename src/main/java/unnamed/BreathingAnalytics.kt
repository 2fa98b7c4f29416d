/*
 * Builds analytics events for clicks on the breathing browse screen and sends them through the
 * activity's analytics object. Each tracking method clears the activity's shared bundle, fills it
 * with element, screen and feature parameters, then hands it to logEvent, which writes a debug
 * line before passing on the event name and bundle. The companion functions add the breathing
 * topic value. The two-argument instance overloads call back through the companion, so a call runs
 * instance, then companion, then the three- or four-argument instance method.
 */
package unnamed

import android.os.Bundle

import com.valmedex.section.screens.explore.browse.breathing.ExploreBrowseBreathingActivity

import java.util.Locale

class BreathingAnalytics(val activity: ExploreBrowseBreathingActivity) {

    /**
     * Writes the event name and bundle to AppLogger first, then forwards the same name and bundle
     * to the activity's analytics object.
     */
    fun logEvent(event: AnalyticsParameter, value: Bundle) {
        AppLogger.log("Logged event ${event.value}\n with data: $value")
        activity.analytics.logEvent(event.value, value)
    }

    fun trackCardClick(
        elementName: String,
        category: String,
        topic: String
    ) {
        activity.bundle.apply {
            // The bundle belongs to the activity and is reused by every event, so it must be
            // emptied first. Without this, a card click after trackElementClick would still carry
            // the earlier PARAMETER_ELEMENT_ACTION entry.
            clear()
            putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementName)
            putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_CARD.value)
            // The parent is the text of the tab selected at the moment of the click. It is
            // lowercased with Locale.ROOT so the value does not change with the device language.
            putString(AnalyticsParameter.PARAMETER_ELEMENT_PARENT.value,
                activity.dataBinding.tblExploreBrowseTabs.getTabAt(activity.dataBinding.tblExploreBrowseTabs.selectedTabPosition)?.text
                    .toString()
                    .lowercase(Locale.ROOT)
            )
            putString(AnalyticsParameter.PARAMETER_EVENT_CATEGORY.value, category.lowercase(Locale.ROOT))

            putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.getGtmUserId())
            putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
            putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, topic)
            putString(AnalyticsParameter.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_EXPLORE.value)
        }
        // Card clicks go out under the breathing click event, while trackElementClick uses the
        // generic element click event.
        logEvent(AnalyticsParameter.EVENT_BREATHING_CLICK, activity.bundle)
    }

    /**
     * Records a click on a solid button. The element type is fixed, while the action, screen area
     * and topic come from the caller. Unlike trackCardClick, no parent tab or event category is
     * added.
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

            putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.getGtmUserId())
            putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
            putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, topic)
            putString(AnalyticsParameter.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_EXPLORE.value)
        }
        logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, activity.bundle)
    }

    /**
     * Routes through the companion so that the breathing topic is filled in for the caller.
     */
    fun trackButtonClick(elementName: String, elementAction: String, screenArea: String) =
        Companion.trackButtonClick(this, elementName, elementAction, screenArea)

    /**
     * Goes through the companion, which calls back into the three-argument trackCardClick with the
     * breathing topic.
     */
    fun trackCardClick(elementName: String, category: String) =
        Companion.trackCardClick(this, elementName, category)

    companion object {
        /** An exercise card was opened from the breathing lists. */
        fun trackOpened(analytics: BreathingAnalytics, elementName: String, category: String) =
            trackCardClick(analytics, elementName, category)

        // Always passes FEATURE_TOPIC_BREATHING as the topic, so callers cannot choose another
        // one.
        fun trackButtonClick(
            analytics: BreathingAnalytics,
            elementName: String,
            elementAction: String,
            screenArea: String
        ) {
            analytics.trackElementClick(
                elementName,
                elementAction,
                screenArea,
                AnalyticsValue.FEATURE_TOPIC_BREATHING.value
            )
        }

        // Forwards to the instance trackCardClick with the breathing topic. The event parent still
        // comes from the selected tab.
        fun trackCardClick(
            analytics: BreathingAnalytics,
            elementName: String,
            category: String
        ) {
            analytics.trackCardClick(
                elementName,
                category,
                AnalyticsValue.FEATURE_TOPIC_BREATHING.value
            )
        }
    }
}
