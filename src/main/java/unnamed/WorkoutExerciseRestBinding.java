package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_workout_exercise_rest: the rest note between exercises.
 */
public abstract class WorkoutExerciseRestBinding extends ViewDataBinding {
    public final TextView title;

    public WorkoutExerciseRestBinding(DataBindingComponent bindingComponent, View root, TextView title) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.title = title;
    }
}
