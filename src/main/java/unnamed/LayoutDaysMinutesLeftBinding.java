/*
 * Holds the two text views of a days-and-minutes-left layout for data binding; the 0 passed to
 * ViewDataBinding means no observable fields are tracked, so callers write the views directly.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_days_minutes_left: daysValue, minutesValue.
 */
public abstract class LayoutDaysMinutesLeftBinding extends ViewDataBinding {
    public final TextView daysValue;
    public final TextView minutesValue;

    public LayoutDaysMinutesLeftBinding(DataBindingComponent bindingComponent, View root, TextView daysValue, TextView minutesValue) {
        super((Object) bindingComponent, root, 0);
        this.daysValue = daysValue;
        this.minutesValue = minutesValue;
    }
}
