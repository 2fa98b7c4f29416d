/*
 * Formats date text and duration text for the workout finish screen. The formatters are built with
 * the shared locale. getFormattedDate splits output such as "Jan 2, 2020, 3:04 PM" on commas into
 * three parts, drops the time part, then joins the trimmed remainder with ", " to give "Jan 2,
 * 2020".
 */
package unnamed

import com.valmedex.section.screens.my_day.workouts.WorkoutFinishActivity
import com.valmedex.section.screens.my_day.workouts.WorkoutFinishViewModel
import com.valmedex.support.helper.extensions.android.locale
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class WorkoutSummaryFormatter(val activity: WorkoutFinishActivity) {

    /**
     * getFormattedDate splits this pattern's output on commas and drops the time part.
     */
    val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(
        "MMM d, yyyy, h:mm a",
        locale
    )
    val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(
        "h:mm a",
        locale
    )

    // Drops the time part of the formatted current date
    fun getFormattedDate(): String =
        ZonedDateTime.now()
            .format(dateTimeFormatter)
            .split(",")
            .dropLast(1)
            .joinToString { it.trim() }

    /**
     * The tracked summary duration wins, then the workout data's human-readable duration, else
     * "-". Both casts throw if the view model is not a WorkoutFinishViewModel.
     */
    fun getDurationText(): String =
        (activity.viewModel as WorkoutFinishViewModel).workoutDataTracking?.workoutSummaryDuration
            ?: (activity.viewModel as WorkoutFinishViewModel).workoutData?.durationHuman ?: "-"

}
