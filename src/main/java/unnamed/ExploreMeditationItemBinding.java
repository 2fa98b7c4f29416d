/*
 * Abstract view binding for a meditation item layout. It holds final references to five views of
 * the inflated layout: the card, the cover image, its rounded container, a shimmer placeholder and
 * the category text. Subclasses supply the binding logic, and the constructor only passes the
 * component and root up to ViewDataBinding.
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

public abstract class ExploreMeditationItemBinding extends ViewDataBinding {

    public final ConstraintLayout itemCard;

    public final ShapeableImageView coverImage;

    public final RoundedCornerLayout coverContainer;

    public final ShimmerFrameLayout shimmerLayout;

    public final AppCompatTextView categoryText;

    public ExploreMeditationItemBinding(DataBindingComponent bindingComponent, View root,
                                               ConstraintLayout itemCard, ShapeableImageView coverImageView,
                                               RoundedCornerLayout roundedCornerLayout, ShimmerFrameLayout shimmerFrameLayout,
                                               AppCompatTextView tvExploreMeditationCategory) {
        // The trailing 0 is the number of observable local fields tracked, so no field-change
        // callbacks are registered.
        super((Object) bindingComponent, root, 0);
        this.itemCard = itemCard;
        this.coverImage = coverImageView;
        this.coverContainer = roundedCornerLayout;
        this.shimmerLayout = shimmerFrameLayout;

        this.categoryText = tvExploreMeditationCategory;
    }
}
