/*
 * Holds an item card's views as public final fields, each assigned once from the constructor
 * argument of the same name; a subclass supplies them.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.valmedex.section.widgets.RoundedCornerLayout;

/**
 * The views of the layout that ExploreMeditationItemBindingImpl binds, as its constructor hands them over.
 */
public abstract class ExploreMeditationItemBindingBase extends ViewDataBinding {
    /**
     * Every field is final and public: callers read the views directly, and none can be replaced
     * after construction.
     */
    public final ConstraintLayout itemCard;
    public final AppCompatImageView bookmarkIcon;
    public final ShapeableImageView coverImage;
    public final ShapeableImageView coverShadowImage;
    public final AppCompatImageView trackedIcon;
    /**
     * coverContainer is the only RoundedCornerLayout among these fields, and shimmerLayout is the
     * only shimmer view.
     */
    public final RoundedCornerLayout coverContainer;
    public final ShimmerFrameLayout shimmerLayout;
    public final AppCompatTextView categoryText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView titleText;

    public ExploreMeditationItemBindingBase(DataBindingComponent bindingComponent, View root, ConstraintLayout itemCard, AppCompatImageView bookmarkIcon, ShapeableImageView coverImage, ShapeableImageView coverShadowImage, AppCompatImageView trackedIcon, RoundedCornerLayout coverContainer, ShimmerFrameLayout shimmerLayout, AppCompatTextView categoryText, AppCompatTextView descriptionText, AppCompatTextView titleText) {
        // The Object cast selects the ViewDataBinding constructor that takes the component as
        // Object; the final 0 means the binding observes no local fields.
        super((Object) bindingComponent, root, 0);
        // Each argument is stored as given, so a null argument leaves its field null.
        this.itemCard = itemCard;
        this.bookmarkIcon = bookmarkIcon;
        this.coverImage = coverImage;
        this.coverShadowImage = coverShadowImage;
        this.trackedIcon = trackedIcon;
        this.coverContainer = coverContainer;
        this.shimmerLayout = shimmerLayout;
        this.categoryText = categoryText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }
}
