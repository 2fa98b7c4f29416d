/*
 * Binds the recipe detail screen, which nests an included player option layout: the public
 * constructor maps nineteen slots from the root using VIEW_IDS and INCLUDED_LAYOUTS, and the
 * private one casts them into RecipeActivityBinding and links the included binding to this one.
 * The pending state is the union of mDirtyFlags and the included binding's own state, and
 * executeBindings clears mDirtyFlags before running the included binding's bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.valmedex.section.widgets.custom.valmedex_text.ValmedexMacronutrients;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds one included binding, mediaOption. It forwards invalidation, pending checks, the
 * lifecycle owner and execution to it.
 */
public final class RecipeDetailBinding extends RecipeActivityBinding {
    /**
     * Nineteen is the slot count, matching the size passed to mapBindings.
     */
    public static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(19);
    public static final SparseIntArray VIEW_IDS;
    static {
        // The include sits inside the view at slot 1 and its binding lands in slot 2, which is why
        // VIEW_IDS starts at 3.
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"layout_recipe_player_option"},
            new int[]{2}, new int[]{ResourceIds.layout_recipe_player_option});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds3.clToolbarContainer, 3);
        VIEW_IDS.put(ViewIds3.btnBackOption, 4);
        VIEW_IDS.put(ViewIds3.btnBookmarkOption, 5);
        VIEW_IDS.put(ViewIds3.tvTitle, 6);
        VIEW_IDS.put(ViewIds3.loadingIndicator, 7);
        VIEW_IDS.put(ViewIds3.nsvScroll, 8);
        VIEW_IDS.put(ViewIds3.sivRecipeCover, 9);
        VIEW_IDS.put(ViewIds3.tvRecipeTitle, 10);
        VIEW_IDS.put(ViewIds3.tvRecipeCreator, 11);
        VIEW_IDS.put(ViewIds3.vRecipeNutritionFacts, 12);
        VIEW_IDS.put(ViewIds3.tvRecipeServesDifficulty, 13);
        VIEW_IDS.put(ViewIds3.flRecipeTabs, 14);
        VIEW_IDS.put(ViewIds3.tblRecipeTabs, 15);
        VIEW_IDS.put(ViewIds3.vpRecipeTabs, 16);
        VIEW_IDS.put(ViewIds3.flTrackSelection, 17);
        VIEW_IDS.put(ViewIds3.btnTrackSelection, 18);
    }

    public RecipeDetailBinding(View root, DataBindingComponent bindingComponent) {
        // Slots 0 to 18: 0 is the container, 1 the view flipper, 2 the included binding, and 3 to
        // 18 come from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    // the views are looked up once and then handed to the superclass
    private RecipeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds a binding object, not a View, so it is cast to LayoutRecipePlayerOptionBinding.
        super(bindingComponent, root, (AppCompatImageButton) bindings[4], (ShapeableImageView) bindings[5], (MaterialButton) bindings[18], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[0], (FrameLayout) bindings[17], (LayoutRecipePlayerOptionBinding) bindings[2], (LinearProgressIndicator) bindings[7], (ShapeableImageView) bindings[9], (TabLayout) bindings[15], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[6], (ValmedexMacronutrients) bindings[12], (ViewFlipper) bindings[1], (ViewPager2) bindings[16]);
        this.container.setTag(null);
        // Marks this binding as the container of mediaOption.
        setContainedBinding(this.mediaOption);
        this.vaHeaderMedia.setTag(null);
        setRootTag(root);
        // mDirtyFlags was all ones from its initializer; after this call it is 0x2 and mediaOption
        // is invalidated too.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole binding as invalid; bit 0x1 is kept for changes in
                // mediaOption.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so one rebind pass finds both bindings
        // dirty.
        mediaOption.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding clean, work pending in the included layout keeps the answer true.
        if (mediaOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included layout on the same lifecycle owner as this binding.
        this.mediaOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included mediaOption binding.
        switch (localFieldId) {
            case 0 :
                return onChangeRecipePlayerOption((LayoutRecipePlayerOptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecipePlayerOption(LayoutRecipePlayerOptionBinding recipePlayerOption, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that the binding became dirty; for example, flags of 0x2
            // become 0x3.
            return true;
        }
        // Other field ids of the included binding leave the flags unchanged.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions of its own, clearing the flags is this binding's whole work
            // before it delegates.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mediaOption);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recipePlayerOption
        flag 1 (0x2L): null
    flag mapping end*/
}
