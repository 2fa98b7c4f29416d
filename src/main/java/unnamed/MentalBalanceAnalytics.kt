/*
 * Builds analytics events for the mental feedback bottom sheet and sends them through the sheet's
 * analytics object. Both log methods clear and refill the one Bundle owned by the sheet and pass
 * it to logEvent, which writes a debug line through AppLogger before forwarding the event. Plan
 * name, chosen difficulty, topic and feature are read from the sheet at call time. The user ID
 * comes from its view model, which must be a MentalBalanceViewModel or the cast throws.
 */
package unnamed

import android.os.Bundle
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.section.screens.my_day.mental_balance.MentalBalanceViewModel
import com.valmedex.support.helper.extensions.android.getLocale
import com.valmedex.support.helper.extensions.convertDurationToHhMmSs
import java.util.Locale
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class MentalBalanceAnalytics(val activity: MentalFeedbackBottomSheet) {
    /**
     * Both formatters are built once per instance with the locale getLocale returns at that
     * moment, so a later locale change is not picked up.
     */
    val startFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(
        "MMM d, yyyy, h:mm a",
        getLocale()
    )
    val endFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(
        "h:mm a",
        getLocale()
    )

    /**
     * Formats the current time with the full pattern and splits on commas into month and day,
     * year, and time. It drops the time piece and rejoins with a comma. The year keeps its leading
     * space, so the result matches the date part of the pattern.
     */
    fun currentTimestamp(): String {
        return ZonedDateTime.now().format(startFormatter)
            .split(",").dropLast(1).joinToString(",")
    }


    fun logExerciseDone(mentalExercise: MentalExerciseModel, duration: Int?) {
        with(activity.bundle) {
            clear()

            putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, mentalExercise.exerciseName)
            // Without a plan name, the no-plan value is sent as the element type.
            putString(
                AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value,
                activity.planName ?: AnalyticsParameter.PARAMETER_ELEMENT_TYPE_WORKOUT_NO_PLAN.value
            )
            putString(
                AnalyticsParameter.PARAMETER_EVENT_ACTION.value,
                AnalyticsParameter.PARAMETER_EVENT_ACTION_TRACKING_DONE.value
            )
            putString(AnalyticsParameter.EVENT_BALANCE_DIFFICULTY.value, activity.feedbackLevel.text)
            putString(
                AnalyticsParameter.EVENT_BALANCE_REGISTRY_DATE.value,
                currentTimestamp()
            )
            putString(
                AnalyticsParameter.EVENT_BALANCE_EXECUTION_DATE.value,
                currentTimestamp()
            )
            putString(
                AnalyticsParameter.EVENT_BALANCE_EXECUTION_TIME_DAY.value,
                ZonedDateTime.now().format(endFormatter).trim()
            )
            // A null duration is sent as a dash rather than as a formatted time.
            putString(
                AnalyticsParameter.EVENT_BALANCE_EXECUTION_TIME.value,
                duration?.convertDurationToHhMmSs() ?: "-"
            )
            putString(
                AnalyticsParameter.PARAMETER_USER_ID.value,
                (activity.viewModel as MentalBalanceViewModel).gtmUserId
            )
            putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
            putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, activity.analyticsTopic)
            putString(AnalyticsParameter.PARAMETER_FEATURE.value, activity.analyticsFeature)
        }
        logEvent(AnalyticsParameter.EVENT_BALANCE_STATUS, activity.bundle)
    }

    fun logElementClick(
        elementName: String,
        elementType: String,
        eventAction: String,
        screenArea: String = AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value
    ) {
        with(activity.bundle) {
            clear()
            putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementName.lowercase(Locale.ROOT))
            putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
            putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
            putString(
                AnalyticsParameter.PARAMETER_USER_ID.value,
                (activity.viewModel as MentalBalanceViewModel).gtmUserId
            )
            putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
            putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, activity.analyticsTopic)
            putString(AnalyticsParameter.PARAMETER_FEATURE.value, activity.analyticsFeature)
        }
        logEvent(
            AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK,
            activity.bundle
        )
    }

    fun logEvent(event: AnalyticsParameter, value: Bundle) = AppLogger.run {
        log("Logged event ${event.value}\n with data: $value")
        activity.analytics.logEvent(event.value, value)
    }
}
