package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_workout_header: a workout section title and subtitle.
 */
public abstract class WorkoutHeaderBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView subtitle;

    public WorkoutHeaderBinding(DataBindingComponent bindingComponent, View root, TextView title, TextView subtitle) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.title = title;
        this.subtitle = subtitle;
    }
}
