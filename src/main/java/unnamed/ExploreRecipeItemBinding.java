/*
 * Concrete binding for a recipe card layout that has no bound variables or observed fields, so its
 * only state is a one-bit dirty flag. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it without updating any view. VIEW_IDS gives eight view ids the slot
 * indices 1 to 8. The constructor passes the views it is given straight to
 * ExploreRecipeCardBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.RoundedCornerLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ExploreRecipeItemBinding extends ExploreRecipeCardBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    /**
     * With nothing to bind, executing only marks the binding clean. The lock matches the one used
     * by hasPendingBindings and invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Sets dirty bit 1 before requestRebind, so hasPendingBindings reports true until
     * executeBindings runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * With no observed fields, no change ever marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Returns true for every variable id, but the value is discarded.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        VIEW_IDS.put(ViewIds3.shimmerExploreRecipeItemCard, 1);
        VIEW_IDS.put(ViewIds3.clExploreRecipeItemCard, 2);
        VIEW_IDS.put(ViewIds3.ivExploreRecipeItemCover, 3);
        VIEW_IDS.put(ViewIds3.ivExploreRecipeItemCoverShadow, 4);
        VIEW_IDS.put(ViewIds3.ivExploreRecipeItemTracked, 5);
        VIEW_IDS.put(ViewIds3.ivExploreRecipeItemBookmark, 6);
        VIEW_IDS.put(ViewIds3.tvExploreRecipeItemTitle, 7);
        VIEW_IDS.put(ViewIds3.tvExploreRecipeItemCalories, 8);
    }

    public ExploreRecipeItemBinding(View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout, DataBindingComponent dataBindingComponent, RoundedCornerLayout roundedCornerLayout, ShimmerFrameLayout shimmerFrameLayout, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2) {
        super(view, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2, constraintLayout, dataBindingComponent, roundedCornerLayout, shimmerFrameLayout, shapeableImageView, shapeableImageView2);
    }
}
