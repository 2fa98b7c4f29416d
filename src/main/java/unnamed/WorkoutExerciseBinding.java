/*
 * Holds the views of one exercise row: a shimmer wrapper, the card layout, cover and info images,
 * and the name, sets and rest texts. The implementation passes them into the constructor, which
 * stores each in a public final field for code that fills the row; nothing is bound through layout
 * expressions.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_workout_exercise: an exercise card with cover, name, sets, rest note and info icon, under a loading shimmer.
 */
public abstract class WorkoutExerciseBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmer;
    public final ConstraintLayout clWorkoutExerciseItemCard;
    public final ImageView ivWorkoutExerciseItemCover;
    public final ImageView ivWorkoutExerciseItemIcon;
    public final TextView title;
    public final TextView sets;
    public final TextView tvWorkoutExerciseItemRest;

    public WorkoutExerciseBinding(DataBindingComponent bindingComponent, View root, ShimmerFrameLayout shimmer, ConstraintLayout clWorkoutExerciseItemCard, ImageView ivWorkoutExerciseItemCover, ImageView ivWorkoutExerciseItemIcon, TextView title, TextView sets, TextView tvWorkoutExerciseItemRest) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        // Each field is stored from the argument in the same position, so the implementation's
        // super call must keep this exact order.
        this.shimmer = shimmer;
        this.clWorkoutExerciseItemCard = clWorkoutExerciseItemCard;
        this.ivWorkoutExerciseItemCover = ivWorkoutExerciseItemCover;
        this.ivWorkoutExerciseItemIcon = ivWorkoutExerciseItemIcon;
        this.title = title;
        this.sets = sets;
        this.tvWorkoutExerciseItemRest = tvWorkoutExerciseItemRest;
    }
}
