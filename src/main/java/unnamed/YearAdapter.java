/*
 * Lists one row per year in a calendar picker's allowed range. Each row shows the year number and
 * an accessibility description, and takes a style from the picker's appearance according to
 * whether the year is the current one or contains a selected day.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

public final class YearAdapter extends RecyclerView.Adapter {
    public final PickerCalendar calendar;

    public YearAdapter(PickerCalendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public final int getItemCount() {
        // The row count is the constraints' year span, so row i stands for the start year plus i.
        return this.calendar.constraints.yearSpan;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TextViewHolder textViewHolder = (TextViewHolder) holder;
        PickerCalendar picker = this.calendar;
        int year = picker.constraints.start.year + i;
        TextView textView = textViewHolder.textView;
        // Formatted with the default locale, so the digits follow that locale's numbering.
        textView.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(year)));
        Context context = textView.getContext();
        String format = String.format(context.getString(StringIds.mtrl_picker_navigate_to_year_description), Integer.valueOf(year));
        // Calendar field 1 is YEAR, so this compares today's year with the row's year.
        if (CalendarUtils.today().get(1) == year) {
            format = String.format(context.getString(StringIds.mtrl_picker_navigate_to_current_year_description), Integer.valueOf(year));
        }
        textView.setContentDescription(format);
        CalendarAppearance appearance = picker.style;
        Calendar yearCalendar = CalendarUtils.today();
        // The same calendar is then reused to test each selected day. Any day in this year
        // switches the style to selectedYear, which takes precedence over the today style.
        MatrixManager itemStyle = (MatrixManager) (yearCalendar.get(1) == year ? appearance.todayYear : appearance.year);
        Iterator<Long> it = picker.selector.selectedDays().iterator();
        while (it.hasNext()) {
            yearCalendar.setTimeInMillis(it.next().longValue());
            if (yearCalendar.get(1) == year) {
                itemStyle = (MatrixManager) appearance.selectedYear;
            }
        }
        itemStyle.applyTo(textView);
        textView.setOnClickListener(new IndexedClickListener(year, 3, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the same view type, so i is not read.
        return new TextViewHolder((TextView) LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.mtrl_calendar_year, viewGroup, false));
    }
}
