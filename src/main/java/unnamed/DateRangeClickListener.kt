/*
 * Handles a click on a survey date-range question in one of two modes, picked by constructor
 * argument order. In picker mode it parses the item's min and max dates with the dialog's
 * formatter and builds a date picker limited to that range. It then wires the picker's buttons and
 * cancel, dismiss and negative-click events back to the dialog and hands the picker to the dialog
 * to show. The dialog's isPickerShown flag stops a second picker from being built. In the other
 * mode the click runs a callback through the dialog's debounce timer.
 */
package unnamed

import android.view.View
import com.valmedex.network.models.response.surveys.DynamicSurveyQuestionModel
import com.valmedex.support.helper.LifecyclessDebounceTimer
import org.threeten.bp.format.DateTimeParseException

class DateRangeClickListener private constructor(
    private val type: Int,
    private val item: DynamicSurveyQuestionModel,
    private val dialog: BaseDialog,
) : View.OnClickListener {

    /**
     * Dialog-first argument order gives type 1, the debounced-callback branch.
     */
    constructor(
        dialog: BaseDialog,
        item: DynamicSurveyQuestionModel
    ) : this(1, item, dialog)

    /**
     * Item-first argument order gives type 0, the date-picker branch.
     */
    constructor(
        item: DynamicSurveyQuestionModel,
        dialog: BaseDialog
    ) : this(0, item, dialog)

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val item = item
                val dialog = dialog
                // Without date options the click does nothing, and isPickerShown is left
                // untouched.
                val dateOption = item.dateOptions ?: return
                // The flag is raised before anything is built, so repeated clicks return here. In
                // this file it is lowered again only when parsing fails.
                if (dialog.isPickerShown) return
                dialog.isPickerShown = true
                val minDate = dateOption.min
                val maxDate = dateOption.max
                val dateFormatter = dialog.dateFormatter
                try {
                    // Each bound becomes epoch milliseconds at UTC midnight, so day N after the
                    // epoch gives N × 86,400,000.
                    val min: Long = TimeRange3.parse(minDate, dateFormatter).atStartOfDay(SystemZone2.UTC).toInstant().toEpochMilli()
                    val max: Long = TimeRange3.parse(maxDate, dateFormatter).atStartOfDay(SystemZone2.UTC).toInstant().toEpochMilli()
                    // only dates between min and max can be picked
                    val constraintsBuilder = CalendarConstraintsBuilder()
                    constraintsBuilder.validator = CompositeDateValidator(
                        arrayListOf<DateValidator>(
                            PointForwardValidator(min),
                            DurationWrapper(max)
                        ),
                        CompositeDateValidator.DEFAULT_OPERATOR
                    )
                    val calConstraint: CalendarConstraints = constraintsBuilder.build()
                    val builder = DatePickerBuilder.datePicker()
                    builder.theme = R.style.Widget_AppTheme_MaterialDatePicker
                    builder.titleText = ""
                    builder.titleTextResId = 0
                    // The picker opens with the latest allowed date, max, preselected.
                    builder.selection = max
                    builder.calendarConstraints = calConstraint
                    builder.positiveButtonTextResId = StringResources.btn_ok
                    builder.negativeButtonTextResId = StringResources.btn_cancel
                    val picker = builder.build()
                    // All handlers are attached before the picker is passed on, so they are in
                    // place once it appears.
                    picker.addOnPositiveButtonClickListener(ListenerWrapper(0, DialogAction(dialog, 13)))
                    picker.onCancelListeners.add(DialogCancelListener(dialog, 0))
                    picker.onDismissListeners.add(DialogDismissListener(dialog))
                    picker.onNegativeButtonClickListeners.add(DebounceClickListener(dialog, 1))
                    // Showing the picker is left to the dialog's onShowPicker callback; this
                    // listener never shows it itself.
                    dialog.onShowPicker?.invoke(picker)
                } catch (e: DateTimeParseException) {
                    // Lowering the flag lets the next click try again. The parse message, or the
                    // fallback text, is shown as the field's error.
                    dialog.isPickerShown = false
                    dialog.dataBinding.inputSurveyDateRange.isErrorEnabled = true
                    dialog.dataBinding.inputSurveyDateRange.error = e.message ?: ".:: Invalid Date Range."
                }
            }
            else -> {
                val dialog = dialog
                val item = item
                // With no debounce timer on the dialog, the click is ignored.
                val debounceTimer: LifecyclessDebounceTimer = dialog.debounceTimer ?: return
                debounceTimer.debounceRunFirst(block = CallbackDispatcher(20, dialog, item))
            }
        }
    }
}
