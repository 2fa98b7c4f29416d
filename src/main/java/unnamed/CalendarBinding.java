/*
 * Data binding holder for a layout with a calendar, an hour grid, two title texts and a next
 * button. The generated subclass supplies every view through the constructor, and the references
 * never change afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmedex.section.widgets.animation.CalendarView;
import com.google.android.material.button.MaterialButton;

public abstract class CalendarBinding extends ViewDataBinding {
    public final MaterialButton btnNext;
    public final CalendarView calendar;
    public final RecyclerView hoursGrid;
    public final TextView proTitle;
    public final AppCompatTextView tvHourTitle;

    public CalendarBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, CalendarView calendarView, RecyclerView recyclerView, TextView textView, AppCompatTextView appCompatTextView) {
        // The 0 is the count of observable local fields this binding tracks, so no fields are
        // watched for changes.
        super((Object) dataBindingComponent, view, 0);

        this.btnNext = materialButton;
        this.calendar = calendarView;
        this.hoursGrid = recyclerView;
        this.proTitle = textView;
        this.tvHourTitle = appCompatTextView;
    }
}
