/*
 * Binds a meal slot recipe card whose layout declares no variables. The public constructor maps
 * the inflated layout into a nine-slot view array using VIEW_IDS, and the private one casts each
 * slot to its view type for the base binding. The dirty flag only records whether a pass is
 * pending; executeBindings clears it and binds nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.RoundedCornerLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMealSlotRecipeBindingImpl extends MealSlotRecipeItemBinding {
    /**
     * Ids map to slots 1 to 8. Slot 0 is not listed; the private constructor casts it to
     * RoundedCornerLayout. A new view id needs slot 9 and a larger count in mapBindings.
     */
    public static final android.util.SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(ViewIds3.shimmerMealSlotRecipeItemCard, 1);
        VIEW_IDS.put(ViewIds3.clMealSlotRecipeItemCard, 2);
        VIEW_IDS.put(ViewIds3.ivMealSlotRecipeItemCover, 3);
        VIEW_IDS.put(ViewIds3.ivMealSlotRecipeItemCoverShadow, 4);
        VIEW_IDS.put(ViewIds3.ivMealSlotRecipeItemTracked, 5);
        VIEW_IDS.put(ViewIds3.ivMealSlotRecipeItemIcon, 6);
        VIEW_IDS.put(ViewIds3.tvMealSlotRecipeItemTitle, 7);
        VIEW_IDS.put(ViewIds3.tvMealSlotRecipeItemDescription, 8);
    }

    public ItemMealSlotRecipeBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // The 9 is the array size, one more than the highest slot in VIEW_IDS.
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 9, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    // Receives the views mapped from the layout before handing them to the base binding.
    private ItemMealSlotRecipeBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] boundViews) {
        // The base takes the slots out of order, so each index and cast must match VIEW_IDS. For
        // example, tvMealSlotRecipeItemTitle sits in slot 7, so boundViews[7] goes in as the
        // fourth argument, an AppCompatTextView.
        super(view, (AppCompatImageView) boundViews[6], (AppCompatImageView) boundViews[5], (AppCompatTextView) boundViews[8], (AppCompatTextView) boundViews[7], (ConstraintLayout) boundViews[2], dataBindingComponent, (RoundedCornerLayout) boundViews[0], (ShimmerFrameLayout) boundViews[1], (ShapeableImageView) boundViews[3], (ShapeableImageView) boundViews[4]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        // Replaces the -1 set above with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
