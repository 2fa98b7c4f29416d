/*
 * Sends the analytics event for the start of a mental exercise, built from the exercise model and
 * state held by the exercise activity. The activity's shared Bundle is cleared and refilled, then
 * logged through AppLogger and passed to the activity's analytics object within the same method.
 * Topic and feature come from the activity's navigatedFrom value. So the same exercise is reported
 * under whichever section opened it.
 */
package unnamed

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.ZonedDateTime
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseActivity
import com.valmedex.support.helper.extensions.android.getLocale

class MentalExerciseAnalytics(val activity: MentalExerciseActivity) {
        val startFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(
            "MMM d, yyyy, h:mm a",
            getLocale()
        )
        val endFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(
            "h:mm a",
            getLocale()
        )

        /**
         * Splits the full timestamp on commas and drops the trailing time-of-day piece. It then
         * trims what remains and rejoins it with a comma and a space, leaving only month, day and
         * year.
         */
        fun currentTimestamp(): String {
            return ZonedDateTime.now().format(startFormatter)
                .split(",").dropLast(1).joinToString(", ") { it.trim() }
        }

        fun logTrackingStart(mentalExercise: MentalExerciseModel) {
            with(activity.bundle) {
                clear()

                putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, mentalExercise.exerciseName)
                putString(
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value,
                    activity.planName ?: AnalyticsParameter.PARAMETER_ELEMENT_TYPE_WORKOUT_NO_PLAN.value
                )
                putString(
                    AnalyticsParameter.PARAMETER_EVENT_ACTION.value,
                    AnalyticsParameter.PARAMETER_EVENT_ACTION_TRACKING_START.value
                )
                // At start there is no difficulty and no elapsed time yet, so a dash and 0s are
                // sent for them.
                putString(AnalyticsParameter.EVENT_BALANCE_DIFFICULTY.value, "-")
                putString(
                    AnalyticsParameter.EVENT_BALANCE_REGISTRY_DATE.value,
                    currentTimestamp()
                )
                putString(
                    AnalyticsParameter.EVENT_BALANCE_EXECUTION_DATE.value,
                    currentTimestamp()
                )
                // The clock time uses the shorter pattern and is trimmed on its own, separate from
                // the date.
                putString(
                    AnalyticsParameter.EVENT_BALANCE_EXECUTION_TIME_DAY.value,
                    ZonedDateTime.now().format(endFormatter).trim()
                )
                putString(AnalyticsParameter.EVENT_BALANCE_EXECUTION_TIME.value, "0s")
                putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.gtmUserId)
                putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
                putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, activity.navigatedFrom.topic)
                putString(AnalyticsParameter.PARAMETER_FEATURE.value, activity.navigatedFrom.feature)
            }
            val event = AnalyticsParameter.EVENT_BALANCE_STATUS
            AppLogger.log("Logged event ${event.value}\n with data: ${activity.bundle}")
            activity.analytics.logEvent(event.value, activity.bundle)
        }
    }
