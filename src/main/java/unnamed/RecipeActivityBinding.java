/*
 * Keeps the recipe screen's views as final fields set once by the constructor, including
 * mediaOption, which is the binding of an included layout rather than a view. RecipeCallbackHost
 * uses views of these names through the activity's dataBinding. It matches click ids against
 * btnBackOption and btnBookmarkOption and treats any other id as the media option. It also swaps
 * btnBookmarkOption's image when the bookmark state changes.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.valmedex.section.widgets.custom.valmedex_text.ValmedexMacronutrients;

/**
 * Binding of activity_myday_recipe: the recipe screen's toolbar, header media, details, tabs and the
 * track button.
 */
public abstract class RecipeActivityBinding extends ViewDataBinding {
    /**
     * RecipeCallbackHost compares its id with the clicked id and calls onBackPressed on a match.
     */
    public final AppCompatImageButton btnBackOption;
    /**
     * Though named as a button, the bookmark control is a ShapeableImageView, and its image
     * resource shows the bookmarked state.
     */
    public final ShapeableImageView btnBookmarkOption;
    public final MaterialButton btnTrackRecipe;
    public final ConstraintLayout clToolbarContainer;
    public final ConstraintLayout container;
    public final FrameLayout layoutStickyActionButton;
    /**
     * This is a nested binding, so its own views are reached through its fields rather than as a
     * View here.
     */
    public final LayoutRecipePlayerOptionBinding mediaOption;
    public final LinearProgressIndicator loadingIndicator;
    public final ShapeableImageView sivRecipeCover;
    public final TabLayout tblRecipeTabs;
    public final AppCompatTextView tvAuthor;
    public final AppCompatTextView tvRecipeDetails;
    public final AppCompatTextView tvRecipeName;
    public final AppCompatTextView tvMealSlotTitle;
    public final ValmedexMacronutrients nutrientsView;
    public final ViewFlipper vaHeaderMedia;
    public final ViewPager2 vpRecipeContent;

    public RecipeActivityBinding(DataBindingComponent bindingComponent, View root, AppCompatImageButton btnBackOption,
            ShapeableImageView btnBookmarkOption, MaterialButton btnTrackRecipe, ConstraintLayout clToolbarContainer,
            ConstraintLayout container, FrameLayout layoutStickyActionButton, LayoutRecipePlayerOptionBinding mediaOption,
            LinearProgressIndicator loadingIndicator, ShapeableImageView sivRecipeCover, TabLayout tblRecipeTabs,
            AppCompatTextView tvAuthor, AppCompatTextView tvRecipeDetails, AppCompatTextView tvRecipeName,
            AppCompatTextView tvMealSlotTitle, ValmedexMacronutrients nutrientsView, ViewFlipper vaHeaderMedia,
            ViewPager2 vpRecipeContent) {
        // The 1 reserves one observed local field slot (localFieldId 0) in ViewDataBinding, where
        // the other bindings shown pass 0.
        super((Object) bindingComponent, root, 1);
        this.btnBackOption = btnBackOption;
        this.btnBookmarkOption = btnBookmarkOption;
        this.btnTrackRecipe = btnTrackRecipe;
        this.clToolbarContainer = clToolbarContainer;
        this.container = container;
        this.layoutStickyActionButton = layoutStickyActionButton;
        this.mediaOption = mediaOption;
        this.loadingIndicator = loadingIndicator;
        this.sivRecipeCover = sivRecipeCover;
        this.tblRecipeTabs = tblRecipeTabs;
        this.tvAuthor = tvAuthor;
        this.tvRecipeDetails = tvRecipeDetails;
        this.tvRecipeName = tvRecipeName;
        this.tvMealSlotTitle = tvMealSlotTitle;
        this.nutrientsView = nutrientsView;
        this.vaHeaderMedia = vaHeaderMedia;
        this.vpRecipeContent = vpRecipeContent;
    }
}
