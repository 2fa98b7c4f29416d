/*
 * Asks for feedback on a mental exercise once it is done. The arguments fill the exercise, plan,
 * tracking and analytics fields, the seek bar picks a CustomerFeedback level, and the button hands
 * off to MentalBalanceDialogFactory kind 0. dismissAfterDelay stores a result and posts a delayed
 * dismiss on handler. onDismiss sends 4561 with that result only if one was stored.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.widget.SeekBar

import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.my_day.mental_balance.MentalBalanceViewModel
import com.valmedex.support.helper.extensions.android.fetchDelay
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.dpInPx

class MentalFeedbackBottomSheet :
    BaseBottomSheetDialogFragment<Pair<Int, Boolean>, ItemDialogBinding, MentalBalanceViewModel>() {

    @JvmField var bundle: Bundle = Bundle()
    /**
     * The cast runs on first access and throws ClassCastException if the host activity is not a
     * BaseActivity.
     */
    val baseActivity by lazy { requireActivity() as BaseActivity<*, *> }
    val feedbackController by lazy {
        MentalBalanceAnalytics(this)
    }
    private val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // The seek bar position is used as a CustomerFeedback ordinal. Out-of-range positions
            // fall back to OKAY.
            feedbackLevel = CustomerFeedback.values().getOrElse(progress) { CustomerFeedback.OKAY }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }
    }
    /**
     * Must be assigned before dismissAfterDelay runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var handler: Handler

    override fun layoutToInflate() = ResourceIds.bottomsheet_mental_feedback_track
    override fun getStyle() = 0 to R.style.BottomSheetDialog
    override fun getViewModelClass() = MentalBalanceViewModel::class.java
    var exerciseModel: MentalExerciseModel? = null
    var planName: String? = null
    var feedbackResult: Boolean? = null

    /**
     * These defaults stay when the arguments omit the matching keys.
     */
    var analyticsTopic = "-"
    var analyticsFeature = "-"
    var exerciseType: ExerciseType = ExerciseType.BREATHING
    var planId: Long = -1L
    var feedbackLevel = CustomerFeedback.OKAY

    override fun doOnCreated() {
        isCancelable = true
        modalBottomSheetBehavior.peekHeight = 342.dpInPx(baseActivity).toInt()
        dataBinding.apply {
            valueText.text =
                getString(
                    R.string.customer_feedback_format,
                    getString(exerciseType.titleRes)
                )
            seekBar.setOnSeekBarChangeListener(seekBarListener)
            // The listener is attached first, so if this starting position changes the bar,
            // feedbackLevel follows it.
            seekBar.progress = 2
            // Ends the exercise's tracking with the picked feedback; its answer stores a result and
            // closes after a delay (FeatureChecker). A container tap closes at once and sends no
            // result.
            button.debounceOrClick(debouncer = debouncer) {
                MentalBalanceDialogFactory(this@MentalFeedbackBottomSheet, 0).invoke()
            }
            container.debounceOrClick(debouncer = debouncer) {
                dismiss()
            }
        }
    }

    override fun getArguments(arguments: Bundle) {
        exerciseModel = AndroidCompatUtils.getParcelableCompat(arguments, "EXERCISE_DATA", MentalExerciseModel::class.java)
        // Missing type falls back to BREATHING, -1 stands for no type
        val type = arguments.getInt("EXERCISE_TYPE", -2)
        exerciseType = when {
            // For example, 1 selects ExerciseType entry 1; a value past the last entry throws
            // ArrayIndexOutOfBoundsException.
            type >= 0 -> ExerciseType.values()[type]
            // Keeps whatever exerciseType already holds, which is BREATHING unless it was set
            // before the arguments were read.
            type == -1 -> exerciseType
            else -> ExerciseType.BREATHING
        }
        // A missing id becomes an empty string on the view model.
        viewModel.trackingActivityId = arguments.getString("EXERCISE_TRACKING_ID", "")
        planId = arguments.getLong("EXERCISE_PLAN_ID", -1L)
        planName = arguments.getString("EXERCISE_PLAN_NAME", null)
        analyticsTopic = arguments.getString("ANALYTICS_TOPIC", "-")
        analyticsFeature = arguments.getString("ANALYTICS_FEATURE", "-")
    }

    /**
     * Cancelling the sheet also leaves feedbackResult null, so nothing is sent; the result goes
     * out before super.onDismiss runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        val result = feedbackResult
        if (result != null) {
            sendResult(4561 to result)
        }
        super.onDismiss(dialog)
    }

    /**
     * The result is stored before the dismiss is posted so that onDismiss finds it. The wait comes
     * from R.integer.bigger_delay_selection through fetchDelay.
     */
    fun dismissAfterDelay(result: Boolean) {
        feedbackResult = result
        handler.postDelayed({
            dismiss()
        }, baseActivity.fetchDelay(R.integer.bigger_delay_selection))
    }
}
