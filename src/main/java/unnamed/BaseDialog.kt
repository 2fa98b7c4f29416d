/*
 * Shows one survey question that asks for a date, and sends the chosen date on. createView builds
 * the view and wires the field to showPicker. showPicker builds a date picker limited to the
 * question's range and passes it to onShowPicker to display. Picking a day goes through setDate,
 * which stores it and turns on next. Next goes through the debounce timer to callback with the
 * question's id, or -1 if it has none, its title and a TextResponse. createView must run first,
 * since the other methods use dataBinding.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ViewFlipper
import androidx.databinding.DataBindingUtil
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.valmedex.network.models.request.DynamicSurveyAnswerModel
import com.valmedex.network.models.response.surveys.DynamicSurveyQuestionModel
import com.valmedex.support.helper.LifecyclessDebounceTimer
import com.valmedex.support.helper.extensions.android.locale
import com.valmedex.support.helper.extensions.enableCondition
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

/**
 * The page of a DATE question: a field showing the chosen date opens a date picker through the
 * book's dialog strategy, and next sends the date as yyyy-MM-dd.
 */
class BaseDialog(private val context: Context) : SurveyPage {

    /**
     * The renamed setter keeps this property from clashing on the JVM with the override
     * setDebounceTimer, which has the same signature. While the timer is null, next does nothing.
     */
    @set:JvmName("assignDebounceTimer")
    var debounceTimer: LifecyclessDebounceTimer? = null

    /**
     * Only createView sets this, so showPicker and setDate fail if they run before it.
     */
    lateinit var dataBinding: LayoutSurveyDateBinding

    var callback: ((Int, String, BasePair) -> Unit)? = null
    var onShowPicker: ((MaterialDatePicker<*>) -> Unit)? = null
    var onFinished: (() -> Unit)? = null

    /** The chosen date, yyyy-MM-dd. */
    var date: String? = null

    override fun setPageResponse(pageResponse: (Int, String, BasePair) -> Unit) {
        callback = pageResponse
    }

    override fun setPageDialog(pageDialog: (MaterialDatePicker<*>) -> Unit) {
        onShowPicker = pageDialog
    }

    /**
     * A null timer keeps the one set before.
     */
    override fun setDebounceTimer(timer: LifecyclessDebounceTimer?) {
        timer?.let { debounceTimer = it }
    }

    override fun setOnCompleted(function: (() -> Unit)?) {
        onFinished = function
    }

    override fun createView(pageSpec: DynamicSurveyQuestionModel, model: DynamicSurveyAnswerModel?, root: ViewFlipper): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dataBinding = DataBindingUtil.inflate(inflater, ResourceIds.layout_survey_date, root, false)
        dataBinding.title.text = pageSpec.title
        dataBinding.subtitle.text = pageSpec.subtitle
        dataBinding.inputSurveyDateRange.clickCallback = View.OnClickListener { showPicker(pageSpec) }
        dataBinding.btnCta.apply {
            text = context.getString(StringResources.btn_next)
            setOnClickListener {
                // While no date is set, nothing is sent; setDate is also the only code here that
                // turns the button on.
                debounceTimer?.debounce { date?.let { callback?.invoke(pageSpec.id ?: -1, pageSpec.title ?: "", TextResponse(it, null)) } }
            }
        }
        dataBinding.btnBack.setOnClickListener { onFinished?.invoke() }
        // a saved answer shows as the chosen date
        dataBinding.btnCta.enableCondition(false)
        // A saved date goes through setDate, which turns next back on right after the line above
        // turned it off.
        model?.date?.let { setDate(LocalDate.parse(it)) }
        return dataBinding.root
    }

    private fun showPicker(pageSpec: DynamicSurveyQuestionModel) {
        val builder = MaterialDatePicker.Builder.datePicker()
        try {
            // only dates between the question's min and max can be picked; the picker opens on the
            // chosen date, else on max
            val max = pageSpec.dateOptions?.let { options ->
                val min = millisOf(options.min)
                // Both bounds are UTC midnights, for example "2020-01-01" becomes 1577836800000.
                // allOf makes a day pass both the forward and the backward check.
                val max = millisOf(options.max)
                builder.setCalendarConstraints(CalendarConstraints.Builder().setValidator(CompositeDateValidator.allOf(
                    listOf(DateValidatorPointForward.from(min), DateValidatorPointBackward.before(max)))).build())
                // Returning max makes it the selection used when no date is chosen. With no
                // dateOptions, nothing is selected.
                max
            }
            (date?.let { millisOf(it) } ?: max)?.let { builder.setSelection(it) }
        } catch (e: DateTimeParseException) {
            // A min, max or stored date that isn't yyyy-MM-dd ends up here: the field shows the
            // error and no picker is built.
            dataBinding.inputSurveyDateRange.isErrorEnabled = true
            dataBinding.inputSurveyDateRange.error = e.message ?: ".:: Invalid Date Range."
            return
        }
        builder.setTheme(StyleRes.Widget_AppTheme_MaterialDatePicker)
        builder.setTitleText("")
        builder.setPositiveButtonText(StringResources.btn_ok)
        builder.setNegativeButtonText(StringResources.btn_cancel)
        val picker = builder.build()
        // The picker gives the day as UTC-midnight millis, so reading it back in UTC gives the
        // same day in every device zone.
        picker.addOnPositiveButtonClickListener { setDate(Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate()) }
        // Showing the picker is left to onShowPicker; if it is unset, nothing appears.
        onShowPicker?.invoke(picker)
    }

    private fun setDate(day: LocalDate) {
        // The ISO form, for example 2021-03-07, is what gets sent; the field shows 07/03/2021.
        date = day.toString()
        dataBinding.inputSurveyDateRange.text = day.format(DateTimeFormatter.ofPattern("dd/MM/yyyy", locale))
        dataBinding.btnCta.enableCondition(true)
    }

    private fun millisOf(day: String): Long = LocalDate.parse(day).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
}
