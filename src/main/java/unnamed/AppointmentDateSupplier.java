/*
 * Wraps one of two calendar month navigation actions as a no-argument Kotlin function, so it can
 * be handed over wherever a Function0 callback is expected. The kind given at construction
 * decides, on each invoke, whether the previous-month or the next-month handler runs with the
 * stored activity, month and binding.
 */
package unnamed;

import com.valmedex.section.screens.more.appointments.standalone.AppointmentStandaloneActivity;
import com.valmedex.section.screens.more.appointments.standalone.AppointmentStandaloneActivity$loadSelectDate$1$2;
import com.valmedex.section.widgets.calendar.CalendarMonth;

import kotlin.jvm.functions.Function0;

public final class AppointmentDateSupplier implements Function0 {
    public final AppointmentStandaloneActivity activity;
    public final CalendarMonth month;
    public final CalendarFragmentBinding dataSource;
    public final int kind;

    public AppointmentDateSupplier(AppointmentStandaloneActivity activity, CalendarMonth month, CalendarFragmentBinding dataSource, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.month = month;
        this.dataSource = dataSource;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects the previous-month handler, and every other value, not only 1, falls
        // through to the next-month handler.
        switch (this.kind) {
            case 0:
                return AppointmentStandaloneActivity$loadSelectDate$1$2.onPreviousMonthClick(this.activity, this.month, this.dataSource);
            default:
                return AppointmentStandaloneActivity$loadSelectDate$1$2.onNextMonthClick(this.activity, this.month, this.dataSource);
        }
    }
}
