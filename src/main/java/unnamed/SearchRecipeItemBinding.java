/*
 * Holds the views of one recipe search result card so a list item can show the title, the
 * description text, the cover image inside its rounded frame, the bookmark icon and a shimmer
 * placeholder. All seven fields are final and set once in the constructor, and the superclass gets
 * no observable fields.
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
 * Binding of item_explore_recipe_search: the card, the cover with its rounded frame, the bookmark,
 * the title, the calories and the shimmer.
 */
public abstract class SearchRecipeItemBinding extends ViewDataBinding {
    public final AppCompatImageView ivSearchRecipeItemBookmark;
    public final AppCompatTextView title;
    public final AppCompatTextView description;
    public final ConstraintLayout card;
    public final RoundedCornerLayout imgFrame;
    public final ShimmerFrameLayout shimmerView;
    public final ShapeableImageView img;

    /**
     * Unlike the other bindings here, the root view comes first and the binding component is the
     * sixth parameter, so callers must pass the arguments in this order.
     */
    public SearchRecipeItemBinding(View view, AppCompatImageView ivSearchRecipeItemBookmark, AppCompatTextView title,
            AppCompatTextView description, ConstraintLayout card, DataBindingComponent bindingComponent,
            RoundedCornerLayout imgFrame, ShimmerFrameLayout shimmerView, ShapeableImageView img) {
        super((Object) bindingComponent, view, 0);
        this.ivSearchRecipeItemBookmark = ivSearchRecipeItemBookmark;
        this.title = title;
        this.description = description;
        this.card = card;
        this.imgFrame = imgFrame;
        this.shimmerView = shimmerView;
        this.img = img;
    }
}
