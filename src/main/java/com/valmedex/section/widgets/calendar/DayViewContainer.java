package com.valmedex.section.widgets.calendar;

import android.view.View;
import android.widget.TextView;

import com.valmedex.section.widgets.animation.ViewContainer;
import com.valmedex.section.widgets.animation.CalendarDay;

import unnamed.ViewIds3;

/**
 * Holds one day cell of the calendar: its text and the day last bound to it.
 */
public final class DayViewContainer extends ViewContainer {
    public CalendarDay day;
    public final TextView textView;

    public DayViewContainer(View view) {
        super(view);
        this.textView = view.findViewById(ViewIds3.calendarDayText);
    }

    public void setDay(CalendarDay day) {
        this.day = day;
    }
}
