package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of item_explore_workout_search: the card, its cover, bookmark icon, title, meta line and
 * the shimmer around it. The fitness plan lists its workouts with the same layout, so this binding is also
 * the plan row's FitnessWorkoutItemBinding (the same views, plus the completion shadow and tracked icons).
 */
public abstract class WorkoutSearchItemBinding extends FitnessWorkoutItemBinding {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView shapedImage;
    public final AppCompatImageView ivExploreWorkoutBookmark;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ShimmerFrameLayout shimmerLayout;

    public WorkoutSearchItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
            ShapeableImageView shapedImage, AppCompatImageView ivExploreWorkoutBookmark, AppCompatTextView titleText,
            AppCompatTextView subtitleText, ShimmerFrameLayout shimmerLayout, AppCompatImageView ivExploreWorkoutCoverShadow,
            AppCompatImageView ivExploreWorkoutTracked, AppCompatImageView uiCompletedTracket) {
        super(bindingComponent, root, shimmerLayout, shapedImage, ivExploreWorkoutCoverShadow, ivExploreWorkoutTracked,
                uiCompletedTracket, titleText, subtitleText);
        this.rootLayout = rootLayout;
        this.shapedImage = shapedImage;
        this.ivExploreWorkoutBookmark = ivExploreWorkoutBookmark;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.shimmerLayout = shimmerLayout;
    }
}
