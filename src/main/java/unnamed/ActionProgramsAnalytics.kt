/*
 * Builds analytics events for the programs screen of the explore feature and sends them through
 * the activity's analytics object. Both log methods refill the single Bundle held by the activity
 * and then pass it to logEvent. So each call overwrites whatever the previous event put there.
 * logEvent writes a debug line through AppLogger and then forwards the event name and bundle.
 * Every event carries the user ID from the activity's view model and the explore feature value.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.explore.actions.programs.ActionProgramsActivity
import java.util.Locale

class ActionProgramsAnalytics(val activity: ActionProgramsActivity) {

        fun logElementClick(
            elementLabel: String,
            elementAction: String,
            screenArea: String,
            topic: String = AnalyticsValue.FEATURE_TOPIC_PROGRAMS.value
        ) {
            with(activity.bundle) {
                // Clearing first keeps keys left by an earlier event out of this one, since all
                // events reuse the same bundle.
                clear()
                putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementLabel)
                // The element type is always the solid-button value here, whatever element was
                // clicked; only the label, action, screen area and topic change from call to call.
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

        fun logProgramCard(
            elementName: String,
            category: String,
            active: Boolean
        ) {
            with(activity.bundle) {
                clear()
                putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementName)
                putString(
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_CARD.value
                )
                // The parent records which list the card sat in: the active-programs value when
                // active is true, the inactive one otherwise.
                putString(
                    AnalyticsParameter.PARAMETER_ELEMENT_PARENT.value,
                    if (active) AnalyticsParameter.EVENT_PROGRAMS_ACTIVE.value
                    else AnalyticsParameter.EVENT_PROGRAMS_INACTIVE.value
                )
                // Locale.ROOT makes the lowercasing independent of the device language, so a
                // category such as Yoga is always sent as yoga.
                putString(AnalyticsParameter.PARAMETER_EVENT_CATEGORY.value, category.lowercase(Locale.ROOT))
                putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.getGtmUserId())
                putString(
                    AnalyticsParameter.PARAMETER_SCREEN_AREA.value,
                    AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value
                )
                putString(
                    AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
                    AnalyticsValue.FEATURE_TOPIC_PROGRAMS.value
                )
                putString(AnalyticsParameter.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_EXPLORE.value)
            }
            logEvent(AnalyticsParameter.EVENT_PROGRAMS_CLICK, activity.bundle)
        }

        fun logEvent(event: AnalyticsParameter, value: Bundle) = run {
            AppLogger.log("Logged event ${event.value}\n with data: $value")
            activity.analytics.logEvent(event.value, value)
        }
    }
