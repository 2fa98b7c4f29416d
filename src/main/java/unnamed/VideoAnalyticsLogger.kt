/*
 * Builds and sends a workout-detail analytics event for VideoActivity. logWorkoutDetail reuses the
 * activity's bundle and clears it. It fills it with tracking fields from the current time, then
 * workout and navigation fields. It writes a debug log and sends the event through the activity's
 * analytics object.
 */
package unnamed

import com.valmedex.network.models.response.authorized.UserMeMyDayWorkoutModel
import com.valmedex.section.screens.standalone.video.VideoActivity
import com.valmedex.support.helper.extensions.android.getLocale
import org.threeten.bp.LocalDateTime as LocalTimestamp
import org.threeten.bp.format.DateTimeFormatter as DatePattern
import unnamed.AnalyticsParameter.*
import unnamed.AnalyticsValue.SCREEN_AREA_CONTENT_AREA

class VideoAnalyticsLogger(val activity: VideoActivity) {

    /**
     * Both formatters use the locale returned by getLocale, so month names and AM/PM markers
     * follow it.
     */
    val dateFormatter: DatePattern = DatePattern.ofPattern("MMM d, yyyy, h:mm a", getLocale())
    val timeFormatter: DatePattern = DatePattern.ofPattern("h:mm a", getLocale())

    // Keeps the date part of the current timestamp and drops the trailing time segment
    fun formatDate(): String =
        LocalTimestamp.now().format(dateFormatter).split(",").dropLast(1).joinToString { it.trim() }

    fun logWorkoutDetail(workout: UserMeMyDayWorkoutModel) {
        val bundle = activity.bundle.apply {
            // Clearing first drops any keys an earlier event left in the shared bundle.
            clear()
            putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, PARAMETER_EVENT_ACTION_TRACKING_START.value)
            // Difficulty and execution time get fixed values. The registry and execution dates
            // each come from a separate formatDate call.
            putString(EVENT_WORKOUT_DIFFICULTY.value, "-")
            putString(EVENT_WORKOUT_REGISTRY_DATE.value, formatDate())
            putString(EVENT_WORKOUT_EXECUTION_DATE.value, formatDate())
            putString(EVENT_WORKOUT_EXECUTION_TIME_DAY.value, LocalTimestamp.now().format(timeFormatter).trim())
            putString(EVENT_WORKOUT_EXECUTION_TIME.value, "0s")
        }

        bundle.apply {
            putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, workout.name)
            // Falls back to "-" when the workout has no fitness plan.
            putString(PARAMETER_ELEMENT_TYPE.value, workout.fitnessPlan?.typeLabel ?: "-")
            putString(PARAMETER_USER_ID.value, activity.viewModel.getGtmUserId())
            putString(PARAMETER_SCREEN_AREA.value, SCREEN_AREA_CONTENT_AREA.value)
            putString(PARAMETER_FEATURE_TOPIC.value, activity.navigatedFrom.topic)
            putString(PARAMETER_FEATURE.value, activity.navigatedFrom.feature)
        }

        // Logs the bundle's contents before sending, so the debug output shows exactly what was
        // passed to logEvent.
        AnalyticsParameter.EVENT_WORKOUT_DETAIL.let { event ->
            AppLogger.debug("Logged event ${event.value}\n with data: $bundle")
            activity.analytics.logEvent(event.value, bundle)
        }
    }
}
