/*
 * Defers a refresh of a calendar adapter, choosing the month or week adapter's static update by a
 * type code given at construction.
 */
package unnamed;

import com.valmedex.section.widgets.calendar.internal.monthcalendar.MonthCalendarAdapter;
import com.valmedex.section.widgets.calendar.internal.weekcalendar.WeekCalendarAdapter;

public final class CalendarUpdateTask {

    public final int calendarType;
    public final androidx.recyclerview.widget.RecyclerView.Adapter adapter;


    public CalendarUpdateTask(androidx.recyclerview.widget.RecyclerView.Adapter adapter, int calendarType) {
        this.calendarType = calendarType;
        this.adapter = adapter;
    }

    public final void execute() {
        // Type 0 means month and any other value means week; an adapter of the other kind fails
        // the cast with ClassCastException.
        switch (calendarType) {
            case 0: {
                MonthCalendarAdapter.update((MonthCalendarAdapter) adapter);
            }
            break;
            default: {
                WeekCalendarAdapter.update((WeekCalendarAdapter) adapter);
            }
            break;
        }
    }
}
