package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_workout_round: the title of a workout round.
 */
public abstract class WorkoutRoundBinding extends ViewDataBinding {
    public final TextView title;

    public WorkoutRoundBinding(DataBindingComponent bindingComponent, View root, TextView title) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.title = title;
    }
}
