/*
 * A zero-argument callback for calendar month navigation in the appointment request flow. Kind 0
 * steps back a month and any other kind steps forward. Both pass the stored month, calendar
 * binding and activity to a static handler and return its result. Because the instance holds
 * everything the handler needs, it can be stored and invoked later.
 */
package unnamed;

import com.valmedex.section.screens.more.appointments.request_appointment.RequestAppointmentActivity;
import com.valmedex.section.screens.more.appointments.request_appointment.RequestAppointmentActivity$RequestAppointmentFlowBehavior$loadSelectDate$1$3;
import com.valmedex.section.widgets.calendar.CalendarMonth;

import kotlin.jvm.functions.Function0;

public final class SelectDateAction implements Function0 {
    public final CalendarMonth month;
    public final CalendarBinding calendarBinding;
    public final RequestAppointmentActivity activity;
    /**
     * 0 selects the back-month handler, and every other value selects the forward handler.
     */
    public final int kind;

    public SelectDateAction(CalendarMonth month, CalendarBinding calendarBinding, RequestAppointmentActivity requestAppointmentActivity, int kind) {
        this.kind = kind;
        this.month = month;
        this.calendarBinding = calendarBinding;
        this.activity = requestAppointmentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        CalendarMonth calendarMonth = this.month;
        RequestAppointmentActivity requestAppointmentActivity = this.activity;
        CalendarBinding calendarBinding = this.calendarBinding;
        // Only the kind is switched on. The same three captured values go to either handler.
        switch (kind) {
            case 0:
                return RequestAppointmentActivity$RequestAppointmentFlowBehavior$loadSelectDate$1$3.onBackMonthClicked(calendarMonth, calendarBinding, requestAppointmentActivity);
            default:
                return RequestAppointmentActivity$RequestAppointmentFlowBehavior$loadSelectDate$1$3.onForwardMonthClicked(calendarMonth, calendarBinding, requestAppointmentActivity);
        }
    }
}
