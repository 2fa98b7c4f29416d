/*
 * Data binding for a recipe search card with no bound variables, so its only state is a dirty
 * flag. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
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

public final class SearchRecipeItemBindingImpl extends SearchRecipeItemBinding {
    /**
     * Zero means nothing is pending; the flag is only read or written while holding this object's
     * lock.
     */
    public long mDirtyFlags;
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // Pairs each of six child view ids with an index from 1 to 6.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(ViewIds3.shimmerSearchRecipeItemCard, 1);
        SPARSE_VIEW_IDS.put(ViewIds3.clSearchRecipeItemCard, 2);
        SPARSE_VIEW_IDS.put(ViewIds3.ivSearchRecipeItemCover, 3);
        SPARSE_VIEW_IDS.put(ViewIds3.ivSearchRecipeItemBookmark, 4);
        SPARSE_VIEW_IDS.put(ViewIds3.tvSearchRecipeItemTitle, 5);
        SPARSE_VIEW_IDS.put(ViewIds3.tvSearchRecipeItemCalories, 6);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Views go to the superclass in the order given; the dirty flag stays 0 until invalidateAll
     * runs.
     */
    public SearchRecipeItemBindingImpl(final View view, final AppCompatImageView ivSearchRecipeItemBookmark, final AppCompatTextView tvSearchRecipeItemTitle, final AppCompatTextView tvSearchRecipeItemCalories, final ConstraintLayout clSearchRecipeItemCard, final DataBindingComponent bindingComponent, final RoundedCornerLayout rlSearchRecipeItemCard, final ShimmerFrameLayout shimmerSearchRecipeItemCard, final ShapeableImageView ivSearchRecipeItemCover) {
        super(view, ivSearchRecipeItemBookmark, tvSearchRecipeItemTitle, tvSearchRecipeItemCalories, clSearchRecipeItemCard, bindingComponent, rlSearchRecipeItemCard, shimmerSearchRecipeItemCard, ivSearchRecipeItemCover);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is set before requestRebind so the rebind it schedules sees pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * There are no observed fields, so any change leaves the binding clean and returns false.
     */
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Accepts any variable id and ignores the value.
     */
    @Override
    public boolean setVariable(final int n, final Object o) {
        return true;
    }
}
