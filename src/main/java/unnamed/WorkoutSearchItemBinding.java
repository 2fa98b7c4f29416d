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
 * the shimmer around it.
 */
public abstract class WorkoutSearchItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView shapedImage;
    public final AppCompatImageView ivExploreWorkoutBookmark;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ShimmerFrameLayout shimmerLayout;

    public WorkoutSearchItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
            ShapeableImageView shapedImage, AppCompatImageView ivExploreWorkoutBookmark, AppCompatTextView titleText,
            AppCompatTextView subtitleText, ShimmerFrameLayout shimmerLayout) {
        super((Object) bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.shapedImage = shapedImage;
        this.ivExploreWorkoutBookmark = ivExploreWorkoutBookmark;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.shimmerLayout = shimmerLayout;
    }
}
