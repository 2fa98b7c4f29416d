/*
 * Builds and sends the analytics event for the start of a mental audiobook exercise. The activity
 * supplies a shared bundle, the plan name, the user id, the navigation origin and the analytics
 * sink. The event is filled into that bundle, written to the app log and then logged under the
 * balance status event name.
 */
package unnamed

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.ZonedDateTime as DateTime
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalAudiobookActivity
import com.valmedex.support.helper.extensions.android.getLocale
import unnamed.AnalyticsKey.*

class AudiobookAnalytics(private val activity: MentalAudiobookActivity) {
    private val registryDateFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("MMM d, yyyy, h:mm a", getLocale())
    private val timeFormatter = DateTimeFormatter.ofPattern("h:mm a", getLocale())

    // Formats the current time with the pattern MMM d, yyyy, h:mm a and splits it on commas. It
    // drops the last part, which is the time, then trims the rest and rejoins it with the default
    // comma and space, leaving month, day and year.
    fun formatRegistryDate(): String {
        val split = DateTime.now().format(registryDateFormatter).split(",")
        return split.dropLast(1).joinToString { it.trim() }
    }

    fun trackExerciseStart(mentalExercise: MentalExerciseModel) {
        val bundle = activity.bundle
        with (bundle) {
            // The bundle belongs to the activity, so clearing it first keeps keys from earlier
            // events out of this one.
            clear()
            putString(PARAMETER_ELEMENT_NAME.value, mentalExercise.exerciseName)
            // Without a plan name, the no-plan element type is sent instead.
            putString(
                PARAMETER_ELEMENT_TYPE.value,
                activity.planName ?: PARAMETER_ELEMENT_TYPE_WORKOUT_NO_PLAN.value
            )
            putString(PARAMETER_EVENT_ACTION.value, PARAMETER_EVENT_ACTION_TRACKING_START.value)
            putString(EVENT_BALANCE_DIFFICULTY.value, "-")
            putString(EVENT_BALANCE_REGISTRY_DATE.value, formatRegistryDate())
            putString(EVENT_BALANCE_EXECUTION_DATE.value, formatRegistryDate())
            putString(
                EVENT_BALANCE_EXECUTION_TIME_DAY.value,
                DateTime.now().format(timeFormatter).trim()
            )
            // Elapsed time is sent as 0s for the start event.
            putString(
                EVENT_BALANCE_EXECUTION_TIME.value,
                "0s"
            )
            putString(PARAMETER_USER_ID.value, activity.viewModel.gtmUserId)
            putString(PARAMETER_SCREEN_AREA.value, ScreenArea.SCREEN_AREA_CONTENT_AREA.value)
            putString(
                PARAMETER_FEATURE_TOPIC.value,
                activity.navigatedFrom.topic
            )
            putString(
                PARAMETER_FEATURE.value,
                activity.navigatedFrom.feature
            )
            AppLogger.log(
                String.format(
                    "Logged event %s\n with data: %s",
                    EVENT_BALANCE_STATUS.value,
                    bundle
                )
            )
            activity.analytics.logEvent(
                EVENT_BALANCE_STATUS.value, bundle
            )
        }
    }
}
