package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler

import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.my_day.mental_balance.MentalBalanceViewModel
import com.valmedex.support.helper.extensions.convertDurationToHuman
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.enableCondition
import com.valmedex.support.helper.extensions.android.fetchDelay
import com.valmedex.support.helper.extensions.android.locale
import com.valmedex.support.helper.extensions.time.toEpochMillis
import com.valmedex.support.helper.extensions.time.toEpochUTCMillis

import java.util.Calendar
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Bottom sheet dialog to track a mental exercise and mark it as completed.
 */
class MentalTrackBottomSheet :
    BaseBottomSheetDialogFragment<Pair<Int, Boolean>, RatingBinding, MentalBalanceViewModel>() {

    //region Fields
    lateinit var handler: Handler // Custom handler for delaying operations
    var argumentsBundle: Bundle? = null // Bundle of the dialog

    // Lazy initialization of the activity and fragment dialog
    val activityLazy = lazy { requireActivity() as BaseActivity<*, *> }
    val dialogLazy = lazy { AnalyticsLogger(this) }
    @JvmField
    var bundle = Bundle() // Analytics event parameters, cleared before each event

    // Callback for the menu items
    val callback: (Int, String) -> Unit = { id, label -> ItemClickAction(label, id, 16, this).invoke() }

    // Seekbar listener
    val seekBarListener = RatingSeekBarListener(this)

    var initialTime: Pair<Int, Int>? = null // Hour and minute when the sheet was opened
    var completion: CustomerFeedback = CustomerFeedback.OKAY

    // These are also used in the arguments bundle
    var exerciseModel: MentalExerciseModel? = null // Model for the mental exercise
    var exerciseType: ExerciseType? = null // Type of the exercise (breathing, meditation, etc.)
    var planId: Long = -1L // Plan ID for the exercise
    var planName: String? = null // Name of the exercise plan
    var justTitle: String = "-" // Analytics topic of the exercise
    var analyticsFeature: String = "-" // Analytics feature for the exercise

    var markedComplete: Boolean? = null // Flag indicating if the exercise was marked as complete

    var startEpochMillis: Long = 0L // Start time in epoch milliseconds
    var durationMillis: Long = 0L // Offset between the UTC and the local epoch milliseconds
    var formattedDate: String? = null

    val baseActivity: BaseActivity<*, *> get() = activityLazy.value // Getter for the activity
    //endregion

    override fun getArguments(arguments: Bundle) {
        // Read the arguments from the bundle
        if (arguments.containsKey("EXERCISE_DATA")) exerciseModel = AndroidCompatUtils.getParcelableCompat(
            arguments,
            "EXERCISE_DATA",
            MentalExerciseModel::class.java
        )
        // Reads -2 when the stored value is absent. -1 means deliberately unset, 0 and above are
        // ordinals, and any other negative falls back to BREATHING.
        if (arguments.containsKey("EXERCISE_TYPE"))  // Type is stored as its ordinal
            exerciseType = arguments.getInt("EXERCISE_TYPE", -2).let {
                when {
                    it >= 0 -> ExerciseType.values()[it]
                    it == -1 -> null // Type explicitly unset
                    else -> ExerciseType.BREATHING
                }
            }
        // planId stays -1, meaning no plan, when the key is missing.
        if (arguments.containsKey("EXERCISE_PLAN_ID")) planId =
            arguments.getLong("EXERCISE_PLAN_ID", -1L)
        if (arguments.containsKey("EXERCISE_PLAN_NAME")) planName =
            arguments.getString("EXERCISE_PLAN_NAME", null)
        // Bundle.getString returns the default for a null value too, so the title is "-" rather
        // than null.
        if (arguments.containsKey("ANALYTICS_TOPIC")) {
            justTitle = arguments.getString(
                "ANALYTICS_TOPIC",
                "-"
            )
        }
        if (arguments.containsKey(
                "ANALYTICS_FEATURE"
            )
        ) {
            analyticsFeature = arguments.getString(
                "ANALYTICS_FEATURE",
                "-"
            )
        }
    }

    override fun layoutToInflate(): Int = ResourceIds.bottomsheet_mental_track // Layout resource for the bottom sheet

    override fun getViewModelClass(): Class<MentalBalanceViewModel> =
        MentalBalanceViewModel::class.java

    override fun getStyle() = 0 to R.style.BottomSheetDialog
    override fun doOnCreated() {
        // Back or an outside tap dismisses with markedComplete still null, so no result is sent.
        setCancelable(true)
        // The 478 dp cap is converted to pixels for this device's density.
        modalBottomSheetBehavior.maxHeight = 478.dpInPx(baseActivity).toInt()
        with(dataBinding) {
            // Title with the exercise type
            exerciseType?.let { typ ->
                title.text = getString(
                    R.string.customer_feedback_format,
                    if (typ == ExerciseType.AUDIOBOOK) getString(typ.titleRes).dropLast(1) else getString(typ.titleRes)
                )
            }

            seekBar.apply {
                setOnSeekBarChangeListener(seekBarListener)
                progress = 2
            }

            // Start time and duration
            listOf(
                itemStartTime,
                itemDuration
            ).let { lst ->
                val startTimeItem = lst[0]
                val durItem = lst[1]
                lst.forEach { item ->
                    item.callback = callback
                }


                // Current time, its local epoch millis and the offset to the UTC epoch millis
                val startTime = ZonedDateTime.now()
                val localDateTime = startTime.toLocalDateTime()
                val utcMillis = startTime.toEpochUTCMillis()

                startEpochMillis = localDateTime.toEpochMillis()
                // Stores utcMillis minus the local millis, so startEpochMillis + durationMillis
                // gives utcMillis back. Example: local 8,200,000 and UTC 1,000,000 give
                // -7,200,000, and the sum is 1,000,000. getStartDateTime relies on this.
                durationMillis = utcMillis - startEpochMillis

                // Set the initial time for when we finished the exercise
                val now = Calendar.getInstance(locale)
                now.timeInMillis = utcMillis
                // Calendar.HOUR is on the 12-hour clock (0-11), so 3 PM stores 3 with no AM/PM
                // flag.
                initialTime = now[Calendar.HOUR] to now[Calendar.MINUTE]

                val fm = DateTimeFormatter.ofPattern(
                    "MMM d, yyyy, h:mm a",
                    locale
                )
                val forStartTime = startTime.format(fm)
                startTimeItem.value = forStartTime
                // With no model duration the value stays null, and updateMarkButtonState keeps the
                // button disabled.
                durItem.value = exerciseModel?.duration?.let {
                    it.convertDurationToHuman(requireContext(), false, false)
                }
            }

            //listen to buttons
            //1. Complete
            btnMentalExerciseMarkComplete.let { btn ->
                btn.debounceOrClick(debouncer = debouncer) {
                    // Logs the exercise (MentalExerciseSheetLambda 2); its ResultObserver sends
                    // true once the log is saved.
                    MentalExerciseSheetLambda(this@MentalTrackBottomSheet, 2).invoke()
                }
            }
            //2. Container
            container.let { not ->
                not.debounceOrClick(debouncer = debouncer) {
                    // Tapping the container instead sends false.
                    setCompletedDelayed(false)
                }
            }
        }
        // Runs after both item values are set, so the initial enabled state reflects them.
        updateMarkButtonState()
    }

    /**
     * Enables the mark button only when both the duration and the start time are set.
     */
    fun updateMarkButtonState() {
        dataBinding.apply {
            btnMentalExerciseMarkComplete.enableCondition(
                itemDuration.value?.isNotBlank() == true && itemStartTime.value?.isNotBlank() == true
            )
        }
    }

    /**
     * Builds the date-time in the system zone from the start millis plus the offset.
     * @return The constructed date-time.
     */
    fun getStartDateTime(): ZonedDateTime =
        ZonedDateTime.ofInstant(
            Instant.ofEpochMilli(startEpochMillis + durationMillis),
            ZoneId.systemDefault()
        )

    /**
     * Called when the dialog is dismissed. Sends the completion status if it was set.
     * @param dialog The dialog that was dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // A null value means the sheet closed without a choice, so no result is sent.
        val completed = markedComplete
        if (completed != null) {
            // The result pairs code 4562 with the choice and is sent before the superclass dismiss
            // runs.
            this.sendResult(Pair(4562, completed)) // Send result in case this is called by a parent in a dialog
        }
        super.onDismiss(dialog) // Call superclass method
    }

    /**
     * Sets the completion state for the exercise and dismisses the dialog with a delay.
     * @param completed Boolean indicating whether the exercise is marked as complete.
     */
    fun setCompletedDelayed(completed: Boolean) {
        // Set before the delayed dismiss so onDismiss sees it. If more taps land within the delay,
        // the last one decides.
        markedComplete = completed // Set the completion state
        // handler is lateinit and must be assigned before any button tap.
        handler.postDelayed(
            this::dismiss, // Dismiss the dialog after a delay
            baseActivity.fetchDelay(
                R.integer.bigger_delay_selection, // Delay duration for the dismiss action
            )
        )
    }

}
