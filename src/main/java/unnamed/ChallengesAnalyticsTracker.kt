/*
 * Builds analytics parameters for clicks on the challenges screen and sends them through the
 * activity's analytics object. Each logging method clears and refills the activity's shared
 * bundle, then hands it to logEvent, which writes a debug line and forwards the event name with
 * that bundle. Feature is always explore and topic always challenges. Card clicks derive the
 * parent from the active flag and lowercase the category.
 */
package unnamed

import android.os.Bundle

import com.valmedex.section.screens.explore.actions.challenges.ActionChallengesActivity

class ChallengesAnalyticsTracker(val activity: ActionChallengesActivity) {
    fun logChallengeCardClick(elementName: String, category: String, active: Boolean) {
        with(activity) {
            // The bundle belongs to the activity and is reused across events, so clearing first
            // keeps keys from an earlier event out of this one, such as the element action set by
            // a generic click.
            bundle.clear()
            bundle.putString(
                AnalyticsParameter.PARAMETER_ELEMENT_NAME.value,
                elementName
            )
            bundle.putString(
                AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value,
                AnalyticsParameter.PARAMETER_ELEMENT_TYPE_CARD.value
            )
            // The parent is the active-programs event value when active is true, and the
            // inactive-programs value otherwise.
            bundle.putString(
                AnalyticsParameter.PARAMETER_ELEMENT_PARENT.value,
                if (active) AnalyticsParameter.EVENT_PROGRAMS_ACTIVE.value else AnalyticsParameter.EVENT_PROGRAMS_INACTIVE.value
            )
            // The category is lowercased, so "Sleep" is sent as "sleep".
            bundle.putString(
                AnalyticsParameter.PARAMETER_EVENT_CATEGORY.value,
                category.lowercase()
            )
            bundle.putString(
                AnalyticsParameter.PARAMETER_USER_ID.value,
                viewModel.gtmUserId
            )
            bundle.putString(
                AnalyticsParameter.PARAMETER_SCREEN_AREA.value,
                ScreenArea.SCREEN_AREA_CONTENT_AREA.value
            )
            bundle.putString(
                AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
                ScreenArea.FEATURE_TOPIC_CHALLENGES.value
            )
            bundle.putString(
                AnalyticsParameter.PARAMETER_FEATURE.value,
                ScreenArea.FEATURE_EXPLORE.value
            )
            logEvent(
                AnalyticsParameter.EVENT_CHALLENGES_CLICK,
                bundle
            )
        }
    }

    fun logGenericElementClick(
        elementLabel: String,
        elementAction: String,
        screenArea: String
    ) {
        with(activity) {
            // The topic is fixed to challenges whatever screenArea the caller passes.
            val topic =
                ScreenArea.FEATURE_TOPIC_CHALLENGES.value
            bundle.clear()
            bundle.putString(
                AnalyticsParameter.PARAMETER_ELEMENT_NAME.value,
                elementLabel
            )
            // The element type is always a solid button here, even though the label and action
            // come from the caller.
            bundle.putString(
                AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value,
                AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value
            )
            bundle.putString(
                AnalyticsParameter.PARAMETER_ELEMENT_ACTION.value,
                elementAction
            )
            bundle.putString(
                AnalyticsParameter.PARAMETER_USER_ID.value,
                viewModel.gtmUserId
            )
            bundle.putString(
                AnalyticsParameter.PARAMETER_SCREEN_AREA.value,
                screenArea
            )
            bundle.putString(
                AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
                topic
            )
            bundle.putString(
                AnalyticsParameter.PARAMETER_FEATURE.value,
                ScreenArea.FEATURE_EXPLORE.value
            )
            logEvent(
                AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK,
                bundle
            )
        }
    }

    /**
     * The event is logged under event.value, and the same bundle object is written to the debug
     * log first.
     */
    fun logEvent(event: AnalyticsParameter, value: Bundle) {
        AppLogger.debug(
            "Logged event ${event.value}\n with data: $value"
        )
        activity.analytics.logEvent(event.value, value)
    }
}
