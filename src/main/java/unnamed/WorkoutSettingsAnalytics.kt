/*
 * Sends click events from the workout settings screen under a fixed workout-settings topic and the
 * more feature. logElementClick clears and refills the activity's shared Bundle and lowercases the
 * element name with Locale.ROOT. logEvent writes a debug line through AppLogger.instance before
 * passing the event name and bundle to the activity's analytics object.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.more.profile.workout_settings.WorkoutSettingsActivity
import java.util.Locale

class WorkoutSettingsAnalytics(val activity: WorkoutSettingsActivity) {
        fun logElementClick(
            elementName: String,
            elementType: String,
            eventAction: String,
            screenArea: String
        ) {
            with(activity.bundle) {
                clear()
                putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementName.lowercase(Locale.ROOT))
                putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
                putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
                // The user ID is read from the view model on each call rather than cached.
                putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.getGtmUserId())
                putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
                putString(
                    AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
                    AnalyticsValue.FEATURE_TOPIC_PROFILE_WORKOUT_SETTINGS.value
                )
                putString(AnalyticsParameter.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_MORE.value)
            }
            logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, activity.bundle)
        }

        fun logEvent(event: AnalyticsParameter, value: Bundle) = AppLogger.instance.run {
            log("Logged event ${event.value}\n with data: $value")
            activity.analytics.logEvent(event.value, value)
        }
    }
