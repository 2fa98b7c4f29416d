/*
 * Keeps references to a profile header's views: a root layout, an avatar image inside a rounded
 * layout, a shimmer wrapper and three text lines for name, title and subtitle.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.RoundedCornerLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView avatar;
    public final RoundedCornerLayout avatarLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final AppCompatTextView nameText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * The three AppCompatTextView parameters map to nameText, titleText and subtitleText by
     * position alone. Swapping two still compiles but puts text in the wrong line.
     */
    public ProfileHeaderBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, RoundedCornerLayout roundedCornerLayout, ShimmerFrameLayout shimmerFrameLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        // Zero local observable fields are passed, so the base class tracks no observables for
        // this binding.
        super((Object) dataBindingComponent, view, 0);
        this.root = constraintLayout;
        this.avatar = shapeableImageView;
        this.avatarLayout = roundedCornerLayout;
        this.shimmerLayout = shimmerFrameLayout;
        this.nameText = appCompatTextView;
        this.titleText = appCompatTextView2;
        this.subtitleText = appCompatTextView3;
    }
}
