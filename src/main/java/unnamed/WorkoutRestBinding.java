package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_workout_rest: the rest note between workout rounds.
 */
public abstract class WorkoutRestBinding extends ViewDataBinding {
    public final TextView tvWorkoutRestTitle;

    public WorkoutRestBinding(DataBindingComponent bindingComponent, View root, TextView tvWorkoutRestTitle) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.tvWorkoutRestTitle = tvWorkoutRestTitle;
    }
}
