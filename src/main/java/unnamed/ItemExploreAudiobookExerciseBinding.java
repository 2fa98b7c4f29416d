/*
 * Data-binding class for a list item card. It keeps a root layout, a cover image, an avatar, a
 * thumbnail, a play icon, a rounded-corner card, a shimmer layout and three text views. The
 * constructor passes the binding component and root view to ViewDataBinding with no observed local
 * fields, then stores each view in its field in argument order.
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

public abstract class ItemExploreAudiobookExerciseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView coverImage;
    public final ShapeableImageView avatar;
    public final ShapeableImageView thumbnail;
    public final AppCompatImageView playIcon;
    public final RoundedCornerLayout cardLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView footerText;

    public ItemExploreAudiobookExerciseBinding(
            DataBindingComponent dataBindingComponent,
            View view,
            ConstraintLayout constraintLayout,
            AppCompatImageView appCompatImageView,
            ShapeableImageView shapeableImageView,
            ShapeableImageView shapeableImageView2,
            AppCompatImageView appCompatImageView2,
            RoundedCornerLayout roundedCornerLayout,
            ShimmerFrameLayout shimmerFrameLayout,
            AppCompatTextView appCompatTextView,
            AppCompatTextView appCompatTextView2,
            AppCompatTextView appCompatTextView3) {
        super((Object) dataBindingComponent, view, 0);
        this.rootLayout = constraintLayout;
        this.coverImage = appCompatImageView;
        // Avatar and thumbnail are both ShapeableImageView, so only their position tells them
        // apart; a swapped pair of arguments compiles and silently exchanges them.
        this.avatar = shapeableImageView;
        this.thumbnail = shapeableImageView2;
        this.playIcon = appCompatImageView2;
        this.cardLayout = roundedCornerLayout;
        this.shimmerLayout = shimmerFrameLayout;
        // The three text views map in order onto title, subtitle and footer.
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.footerText = appCompatTextView3;
    }
}
