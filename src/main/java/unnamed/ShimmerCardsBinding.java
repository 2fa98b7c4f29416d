/*
 * Abstract binding that holds the views of a card with a shimmer placeholder: root container,
 * rounded card, cover, bookmark, tracked icon and four text views. The constructor only stores
 * them and declares no bound variables.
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

public abstract class ShimmerCardsBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    public final RoundedCornerLayout cardLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final ShapeableImageView cover;
    public final AppCompatTextView categoryView;
    public final AppCompatTextView extraView;
    public final ShapeableImageView bookmark;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView titleView;
    public final AppCompatImageView trackedIcon;

    public ShimmerCardsBinding(final DataBindingComponent bindingComponent, final View mv, final ConstraintLayout container, final ShapeableImageView cover, final ShapeableImageView bookmark, final AppCompatImageView trackedIcon, final RoundedCornerLayout cardLayout, final ShimmerFrameLayout shimmerCard, final AppCompatTextView categoryView, final AppCompatTextView titleView, final AppCompatTextView descriptionView, final AppCompatTextView appCompatTextView) {
        // The final 0 tells ViewDataBinding that no local fields are observed.
        super((Object) bindingComponent, mv, 0);
        // Arguments come in a different order from the fields, so each one is stored by name, not
        // by position.
        this.root = container;
        this.cover = cover;
        this.bookmark = bookmark;
        this.trackedIcon = trackedIcon;
        this.cardLayout = cardLayout;
        // The shimmerCard argument is stored as shimmerLayout.
        this.shimmerLayout = shimmerCard;
        this.categoryView = categoryView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        // The last, unnamed text view argument becomes extraView.
        this.extraView = appCompatTextView;
    }
}
