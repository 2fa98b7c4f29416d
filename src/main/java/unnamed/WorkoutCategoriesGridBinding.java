/*
 * Holds the one RecyclerView of the workout category grid layout, received from the
 * implementation; the 0 given to ViewDataBinding means no observable fields are tracked.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of item_explore_workout_grid: the grid of one workout category.
 */
public abstract class WorkoutCategoriesGridBinding extends ViewDataBinding {
    public final RecyclerView workoutsRecyclerView;

    public WorkoutCategoriesGridBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView workoutsRecyclerView) {
        super((Object) dataBindingComponent, view, 0);
        this.workoutsRecyclerView = workoutsRecyclerView;
    }
}
