package unnamed

import android.content.DialogInterface
import android.os.Bundle
import com.valmedex.network.models.response.authorized.UserMeMyDayWorkoutModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.dialog.bottom_dialogs.workout_complete.WorkoutCompleteViewModel
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.enableCondition
import com.valmedex.support.helper.extensions.android.locale
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Bottom sheet to mark a workout as complete: effort, execution date-time and duration. The result
 * pairs request code 8781 with whether the workout was marked complete.
 */
class WorkoutCompleteBottomSheet :
    BaseBottomSheetDialogFragment<Pair<Int, Boolean>, DialogWorkoutCompleteBinding, WorkoutCompleteViewModel>() {

    val baseActivity: BaseActivity<*, *> by lazy { requireActivity() as BaseActivity<*, *> }
    val debouncerLazy: Lazy<AnalyticsTracker2> = lazy { AnalyticsTracker2(this) }
    val bundle = Bundle() // Analytics event parameters, cleared before each event

    // Callback for the date-time and duration items
    val callback: (Int, String) -> Unit = { id, label -> ItemClickAction(label, id, 27, this).invoke() }

    var workout: UserMeMyDayWorkoutModel? = null
    var fitnessId: Long = -1L
    var analyticsTopic: String = "-"
    var analyticsFeature: String = "-"

    // Picked duration as hours and minutes; null keeps the workout's own duration
    var pendingPair: Pair<Int, Int>? = null
    // UTC millis of the picked day's midnight, plus the picked time of day in millis
    var startEpochMillis: Long = 0L
    var elapsedMillis: Int = 0
    var selectedTitle: String? = null

    // null closes the sheet without a result
    var dismissResult: Boolean? = null

    override fun getArguments(arguments: Bundle) {
        workout = AndroidCompatUtils.getParcelableCompat(arguments, "WORKOUT_DATA", UserMeMyDayWorkoutModel::class.java)
        fitnessId = arguments.getLong("FITNESS_ID", -1L)
        analyticsTopic = arguments.getString("ANALYTICS_TOPIC", "-")
        analyticsFeature = arguments.getString("ANALYTICS_FEATURE", "-")
    }

    override fun layoutToInflate(): Int = ResourceIds.bottomsheet_workout_complete

    override fun getViewModelClass(): Class<WorkoutCompleteViewModel> = WorkoutCompleteViewModel::class.java

    override fun getStyle() = 0 to R.style.BottomSheetDialog

    override fun doOnCreated() {
        isCancelable = true
        modalBottomSheetBehavior.maxHeight = 478.dpInPx(baseActivity).toInt()
        with(dataBinding) {
            sbWorkoutMarkCompleteIndicator.setOnSeekBarChangeListener(WeightSeekBarListener(this@WorkoutCompleteBottomSheet))
            sbWorkoutMarkCompleteIndicator.progress = 2

            vWorkoutMarkCompleteDateTime.callback = callback
            vWorkoutMarkCompleteDuration.callback = callback

            // The execution starts as now: today's UTC midnight plus the local time of day.
            val now = Calendar.getInstance(locale)
            val day = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            day.clear()
            day.set(now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH])
            startEpochMillis = day.timeInMillis
            elapsedMillis = now[Calendar.HOUR_OF_DAY] * 3600000 + now[Calendar.MINUTE] * 60000
            selectedTitle = SimpleDateFormat("MMM d, yyyy", locale).format(now.time)
            vWorkoutMarkCompleteDateTime.value =
                currentDateTime().format(DateTimeFormatter.ofPattern("MMM d, yyyy, h:mm a", locale))

            // The duration starts as the workout's own, in hours and minutes.
            workout?.duration?.let { seconds ->
                val hours = seconds / 3600
                val minutes = seconds % 3600 / 60
                vWorkoutMarkCompleteDuration.value =
                    "${if (hours > 0) resources.getQuantityString(R.plurals.hours, hours, "$hours") else ""}${if (minutes > 0) getString(R.string.minutes, minutes) else ""}"
            }

            btnWorkoutMarkComplete.debounceOrClick(debouncer = debouncer, action = WorkoutCompleteAction(this@WorkoutCompleteBottomSheet, 2))
            rootLayout.debounceOrClick(debouncer = debouncer, action = WorkoutCompleteAction(this@WorkoutCompleteBottomSheet, 3))
        }
        updateMarkCompleteButton()
    }

    /**
     * Enables the mark button only when both the date-time and the duration are set.
     */
    fun updateMarkCompleteButton() {
        dataBinding.apply {
            btnWorkoutMarkComplete.enableCondition(
                vWorkoutMarkCompleteDateTime.value?.isNotBlank() == true && vWorkoutMarkCompleteDuration.value?.isNotBlank() == true
            )
        }
    }

    /**
     * The picked day and time of day, read as local date-time in the system zone.
     */
    fun currentDateTime(): ZonedDateTime =
        ZonedDateTime.ofInstant(Instant.ofEpochMilli(startEpochMillis + elapsedMillis), ZoneOffset.UTC)
            .withZoneSameLocal(ZoneId.systemDefault())

    fun dismissWithResult(completed: Boolean) {
        dismissResult = completed
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // A null value means the sheet closed without a choice, so no result is sent.
        dismissResult?.let { sendResult(Pair(8781, it)) }
        super.onDismiss(dialog)
    }
}
