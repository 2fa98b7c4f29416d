/*
 * Abstract data binding for a profile layout's shimmer placeholder, keeping final references to
 * its images, text views, rounded container and shimmer frame.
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

public abstract class ShimmerProfileBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView statusIcon;
    public final ShapeableImageView profileImage;
    public final ShapeableImageView coverImage;
    public final AppCompatImageView iconImage;
    public final RoundedCornerLayout cornerLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final AppCompatTextView nameText;
    public final AppCompatTextView subtitleText;

    /**
     * The root view comes first and the binding component sixth, unlike the usual binding order;
     * each view lands in the field of the same name. Two pairs share a type (statusIcon with
     * iconImage, profileImage with coverImage), so swapping either pair still compiles.
     */
    public ShimmerProfileBinding(View _root, AppCompatImageView statusIcon, AppCompatImageView iconImage,
            AppCompatTextView nameText, AppCompatTextView subtitleText, ConstraintLayout rootLayout,
            DataBindingComponent _bindingComponent, RoundedCornerLayout cornerLayout, ShimmerFrameLayout shimmerLayout,
            ShapeableImageView profileImage, ShapeableImageView coverImage) {
        // The binding component is still passed to ViewDataBinding first, with 0 local fields to
        // observe.
        super((Object) _bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.statusIcon = statusIcon;
        this.profileImage = profileImage;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.cornerLayout = cornerLayout;
        this.shimmerLayout = shimmerLayout;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }

}
