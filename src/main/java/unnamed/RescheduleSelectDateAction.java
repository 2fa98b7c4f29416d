/*
 * Wraps a month-navigation step of the reschedule date picker as a no-argument Kotlin function.
 * invoke passes the stored activity, flow behavior and calendar month to either the back or the
 * forward month handler, chosen by kind. Storing all three in final fields lets one class serve as
 * either action.
 */
package unnamed;

import com.valmedex.section.screens.more.appointments.request_appointment.RescheduleAppointmentActivity;
import com.valmedex.section.screens.more.appointments.request_appointment.RescheduleAppointmentActivity$RescheduleAppointmentFlowBehavior$loadSelectDate$1$3;
import com.valmedex.section.widgets.calendar.CalendarMonth;

import kotlin.jvm.functions.Function0;

public final class RescheduleSelectDateAction implements Function0 {
    // 0 selects the back action, any other value the forward action
    public final int kind;
    public final RescheduleAppointmentActivity activity;
    public final FlowBehavior flow;
    public final CalendarMonth month;


    /**
     * Arguments are stored unchanged and read again on each invoke, so every call passes the same
     * activity, flow and month.
     */
    public RescheduleSelectDateAction(RescheduleAppointmentActivity rescheduleAppointmentActivity, FlowBehavior flowBehavior, CalendarMonth calendarMonth, int i) {
        this.kind = i;
        this.activity = rescheduleAppointmentActivity;
        this.flow = flowBehavior;
        this.month = calendarMonth;
    }


    /**
     * Returns whatever the chosen handler returns, without change.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                FlowBehavior flow = this.flow;
                CalendarMonth month = this.month;
                return RescheduleAppointmentActivity$RescheduleAppointmentFlowBehavior$loadSelectDate$1$3.onBackMonthClick(this.activity, flow, month);
            }
            default: {
                FlowBehavior flow = this.flow;
                CalendarMonth month = this.month;
                return RescheduleAppointmentActivity$RescheduleAppointmentFlowBehavior$loadSelectDate$1$3.onForwardMonthClick(this.activity, flow, month);
            }
        }
    }
}
