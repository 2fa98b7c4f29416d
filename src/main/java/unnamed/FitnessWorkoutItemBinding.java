/*
 * Holds the views of one workout row as final fields, each assigned once from views the caller
 * supplies. As an abstract ViewDataBinding it leaves the rebind steps to a subclass, and the count
 * 0 passed to the superclass means it observes no fields.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of a workout row of the fitness plan: the shimmer, the cover with its completion shadow
 * and tracked icon, the completed marker, the title and the description.
 */
public abstract class FitnessWorkoutItemBinding extends ViewDataBinding {
    public final ShimmerFrameLayout uiShimmerLayout;
    public final ShapeableImageView uiCardImage;
    public final AppCompatImageView ivExploreWorkoutCoverShadow;
    public final AppCompatImageView ivExploreWorkoutTracked;
    public final AppCompatImageView uiCompletedTracket;
    public final AppCompatTextView uiTitle;
    public final AppCompatTextView uiDescription;

    /**
     * ivExploreWorkoutCoverShadow, ivExploreWorkoutTracked and uiCompletedTracket are adjacent
     * parameters of one type, as are uiTitle and uiDescription. Reordering them at a call site
     * still compiles but binds the wrong views, so arguments must follow the field order.
     */
    public FitnessWorkoutItemBinding(DataBindingComponent dataBindingComponent, View view, ShimmerFrameLayout uiShimmerLayout,
            ShapeableImageView uiCardImage, AppCompatImageView ivExploreWorkoutCoverShadow, AppCompatImageView ivExploreWorkoutTracked,
            AppCompatImageView uiCompletedTracket, AppCompatTextView uiTitle, AppCompatTextView uiDescription) {
        super((Object) dataBindingComponent, view, 0);
        this.uiShimmerLayout = uiShimmerLayout;
        this.uiCardImage = uiCardImage;
        this.ivExploreWorkoutCoverShadow = ivExploreWorkoutCoverShadow;
        this.ivExploreWorkoutTracked = ivExploreWorkoutTracked;
        this.uiCompletedTracket = uiCompletedTracket;
        this.uiTitle = uiTitle;
        this.uiDescription = uiDescription;
    }
}
