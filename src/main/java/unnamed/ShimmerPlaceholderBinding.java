/*
 * Binds the views of a shimmer loading placeholder: a root layout, an avatar, a shaped image, a
 * rounded-corner wrapper, the shimmer frame and two text views.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.RoundedCornerLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShimmerPlaceholderBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView avatarImage;
    public final ShapeableImageView shapedImage;
    public final RoundedCornerLayout cornerLayout;
    public final ShimmerFrameLayout shimmerLayout;

    public final AppCompatTextView titleText, subtitleText;

    /**
     * The root view comes first and the binding component sixth, unlike the base constructor's
     * order, so callers must follow this signature. The two text views share a type, so swapping
     * them still compiles.
     */
    public ShimmerPlaceholderBinding(final View root, final AppCompatImageView avatarImage, final AppCompatTextView titleText, final AppCompatTextView subtitleText, final ConstraintLayout rootLayout,
                                     final DataBindingComponent bindingComponent,
                                     final RoundedCornerLayout cornerLayout, final ShimmerFrameLayout shimmerLayout,
                                     final ShapeableImageView shapedImage) {
        // The component is still handed to ViewDataBinding first, with zero observable fields.
        super((Object) bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.shapedImage = shapedImage;
        this.cornerLayout = cornerLayout;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
