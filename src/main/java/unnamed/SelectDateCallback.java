/*
 * Zero-argument callback that reports a calendar month change for the stored state and month, with
 * kind choosing the direction. kind 0 calls the back-month notification and any other kind calls
 * the forward one; invoke returns whatever that call returns.
 */
package unnamed;

import com.valmedex.section.screens.more.appointments.request_appointment.RescheduleAppointmentActivity$RescheduleAppointmentFlowBehavior$loadSelectDate$1$3;
import com.valmedex.section.widgets.calendar.CalendarMonth;

import kotlin.jvm.functions.Function0;

public final class SelectDateCallback implements Function0 {
    public final int kind;
    public final SelectDateState state;
    public final CalendarMonth month;

    public SelectDateCallback(SelectDateState state, CalendarMonth month, int kind) {
        this.kind = kind;
        this.state = state;
        this.month = month;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RescheduleAppointmentActivity$RescheduleAppointmentFlowBehavior$loadSelectDate$1$3.notifyBackMonthChanged(this.state, this.month);
            default:
                return RescheduleAppointmentActivity$RescheduleAppointmentFlowBehavior$loadSelectDate$1$3.notifyForwardMonthChanged(this.state, this.month);
        }
    }
}
