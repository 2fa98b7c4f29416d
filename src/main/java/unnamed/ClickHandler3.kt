/*
 * Routes a view click to one of three handlers chosen by switchingField, holding owner, binding
 * and item as untyped references that onClick casts back to the types its branch expects. The
 * first constructor always selects branch 1; the second takes the branch explicitly. If the stored
 * objects do not match the branch's casts, onClick fails with ClassCastException.
 */
package unnamed

import android.view.View
import androidx.databinding.ViewDataBinding
import com.valmedex.network.models.response.surveys.DynamicSurveyQuestionModel
import com.valmedex.section.screens.more.appointments.request_appointment.RescheduleAppointmentActivity
import com.valmedex.section.screens.more.appointments.request_appointment.RescheduleDayClick
import com.valmedex.section.screens.more.appointments.standalone.AppointmentStandaloneActivity
import com.valmedex.section.screens.more.appointments.standalone.AppointmentStandaloneDayClick
import com.valmedex.section.widgets.calendar.DayViewContainer

class ClickHandler3 : View.OnClickListener {
    /**
     * 0 selects the standalone appointment day click, 1 the reschedule day click, and any other
     * value the survey number page answer.
     */
    val switchingField: Int
    val owner: Any?
    val binding: Any?
    val item: Any?

    constructor(flowBehavior: FlowBehavior?, activity: RescheduleAppointmentActivity?, container: DayViewContainer?) : super() {
        // Here binding holds the activity, not a data binding, which is what the branch 1 cast in
        // onClick expects.
        this.switchingField = 1
        this.owner = flowBehavior
        this.binding = activity
        this.item = container
    }

    /**
     * For 0 the binding must be a CalendarFragmentBinding with an AppointmentStandaloneActivity
     * owner; for values other than 0 and 1 it must be a LayoutSurveyNumberBinding with a
     * SurveyNumberPage owner and a DynamicSurveyQuestionModel item.
     */
    constructor(owner: Any?, item: Any?, binding: ViewDataBinding?, switchingField: Int) : super() {
        this.switchingField = switchingField
        this.owner = owner
        this.item = item
        this.binding = binding
    }

    override fun onClick(v: View) {
        when (switchingField) {
            0 -> {
                AppointmentStandaloneDayClick.onDayClick((owner as AppointmentStandaloneActivity), (item as DayViewContainer), (binding as CalendarFragmentBinding), v)
            }

            1 -> {
                RescheduleDayClick.onDayClick((owner as FlowBehavior), (binding as RescheduleAppointmentActivity), (item as DayViewContainer), v)
            }

            else -> {
                val page = owner as SurveyNumberPage
                val pageSpec = item as DynamicSurveyQuestionModel
                val pageBinding = binding as LayoutSurveyNumberBinding
                val debounceTimer = page.debounceTimer
                // When the page has no debounce timer, the click is ignored and no answer is sent.
                if (debounceTimer != null) {
                    // The page's CTA answer: id (-1 if missing), title, the typed number and the unit's symbol.
                    val action = { MultiActionHandler(page, 5).invoke(pageSpec.id ?: -1, pageSpec.title ?: "", pageBinding.input.text, pageSpec.unitNumberOptions?.unit?.symbol ?: "") }
                    // The lambda reads the input text only when the debouncer invokes it, not at
                    // click time.
                    debounceTimer.debounceRunFirst { action.invoke() }
                }
            }
        }
    }
}
