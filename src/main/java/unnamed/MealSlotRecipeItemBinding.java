/*
 * Base binding for a meal slot recipe card. It holds the track button, the tracked marker, the
 * calorie and name texts, the card container, the rounded root, the shimmer layout, and the cover
 * image with its shadow image. It has no inflate or bind helpers; the constructor only stores the
 * views it receives.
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
 * Binding of item_meal_slot_recipe: a recipe card of a meal slot with cover, name, calories and
 * track button, under a loading shimmer.
 */
public abstract class MealSlotRecipeItemBinding extends ViewDataBinding {
    public final AppCompatImageView trackButton;
    public final AppCompatImageView ivMealSlotRecipeItemTracked;
    public final AppCompatTextView calorieText;
    public final AppCompatTextView nameText;
    public final ConstraintLayout cardContainer;
    public final RoundedCornerLayout rootLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final ShapeableImageView image;
    public final ShapeableImageView ivMealSlotRecipeItemCoverShadow;

    /**
     * The DataBindingComponent is the seventh parameter, not the first as in the other bindings,
     * so callers must pass arguments in this order. It is the component handed on to
     * ViewDataBinding.
     */
    public MealSlotRecipeItemBinding(View root, AppCompatImageView trackButton, AppCompatImageView ivMealSlotRecipeItemTracked, AppCompatTextView calorieText, AppCompatTextView nameText, ConstraintLayout cardContainer, DataBindingComponent bindingComponent, RoundedCornerLayout rootLayout, ShimmerFrameLayout shimmerLayout, ShapeableImageView image, ShapeableImageView ivMealSlotRecipeItemCoverShadow) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.trackButton = trackButton;
        this.ivMealSlotRecipeItemTracked = ivMealSlotRecipeItemTracked;
        this.calorieText = calorieText;
        this.nameText = nameText;
        this.cardContainer = cardContainer;
        this.rootLayout = rootLayout;
        this.shimmerLayout = shimmerLayout;
        this.image = image;
        this.ivMealSlotRecipeItemCoverShadow = ivMealSlotRecipeItemCoverShadow;
    }
}
