/*
 * Holds the breathing card's views as public final fields, so code using the card can set them
 * directly. The constructor stores each reference as given and registers no observed fields with
 * ViewDataBinding.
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

/**
 * Binding of the explore breathing item card: the card (content) with its shimmer, cover image,
 * tracked and bookmark icons, and the category (title), name and tag texts.
 */
public abstract class ExploreBreathingItemBinding extends ViewDataBinding {
    public final ConstraintLayout clExploreBreathingItemCard;
    public final AppCompatImageView backgroundImage;
    public final ShapeableImageView ivExploreBreathingCoverShadow;
    public final ShapeableImageView ivExploreBreathingItemTracked;
    public final AppCompatImageView ivExploreBreathingBookmark;
    public final RoundedCornerLayout content;
    /**
     * A ShimmerFrameLayout draws an animated shimmer over its children while its shimmer is
     * running.
     */
    public final ShimmerFrameLayout shimmer;
    public final AppCompatTextView title;
    public final AppCompatTextView name;
    public final AppCompatTextView tag;

    /**
     * Several parameters share a type: two ShapeableImageViews, two AppCompatImageViews (the
     * background image and the bookmark) and three AppCompatTextViews in a row. A swap among them
     * compiles silently and wires the wrong view, so keep callers in parameter order.
     */
    public ExploreBreathingItemBinding(DataBindingComponent bindingComponent, View view,
            ConstraintLayout clExploreBreathingItemCard, AppCompatImageView backgroundImage,
            ShapeableImageView ivExploreBreathingCoverShadow, ShapeableImageView ivExploreBreathingItemTracked,
            AppCompatImageView ivExploreBreathingBookmark, RoundedCornerLayout content, ShimmerFrameLayout shimmer,
            AppCompatTextView title, AppCompatTextView name, AppCompatTextView tag) {
        // The 0 is the count of observed fields, and the Object cast picks the ViewDataBinding
        // constructor that takes the component as Object.
        super((Object) bindingComponent, view, 0);
        this.clExploreBreathingItemCard = clExploreBreathingItemCard;
        this.backgroundImage = backgroundImage;
        this.ivExploreBreathingCoverShadow = ivExploreBreathingCoverShadow;
        this.ivExploreBreathingItemTracked = ivExploreBreathingItemTracked;
        this.ivExploreBreathingBookmark = ivExploreBreathingBookmark;
        this.content = content;
        this.shimmer = shimmer;
        this.title = title;
        this.name = name;
        this.tag = tag;
    }
}
