/*
 * Data binding for a card layout with no bound variables, so its only state is a dirty flag.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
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

public final class ExploreBreathingItemBindingImpl extends ExploreBreathingItemBinding {
    /**
     * Zero means nothing is pending and any nonzero value means a rebind is due; it is read and
     * written only while holding this object's lock.
     */
    public long mDirtyFlags;
    /**
     * Pairs each child view id with an index from 1 to 9; no index is given twice.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(ViewIds3.shimmerExploreBreathingItemCard, 1);
        SPARSE_VIEW_IDS.put(ViewIds3.clExploreBreathingItemCard, 2);
        SPARSE_VIEW_IDS.put(ViewIds3.ivExploreBreathingCover, 3);
        SPARSE_VIEW_IDS.put(ViewIds3.ivExploreBreathingCoverShadow, 4);
        SPARSE_VIEW_IDS.put(ViewIds3.ivExploreBreathingItemTracked, 5);
        SPARSE_VIEW_IDS.put(ViewIds3.ivExploreBreathingBookmark, 6);
        SPARSE_VIEW_IDS.put(ViewIds3.tvExploreBreathingCategory, 7);
        SPARSE_VIEW_IDS.put(ViewIds3.tvExploreBreathingTitle, 8);
        SPARSE_VIEW_IDS.put(ViewIds3.tvExploreBreathingDescription, 9);
    }

    /**
     * No expressions are bound, so executing bindings only clears the flag.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * The dirty flag keeps its default of 0 here, so hasPendingBindings returns false until
     * invalidateAll runs.
     */
    public ExploreBreathingItemBindingImpl(final DataBindingComponent bindingComponent, final View view, final ConstraintLayout clExploreBreathingItemCard, final AppCompatImageView ivExploreBreathingCover, final ShapeableImageView ivExploreBreathingCoverShadow, final ShapeableImageView ivExploreBreathingItemTracked, final AppCompatImageView ivExploreBreathingBookmark, final RoundedCornerLayout rlExploreBreathingItemCard, final ShimmerFrameLayout shimmerExploreBreathingItemCard, final AppCompatTextView tvExploreBreathingCategory, final AppCompatTextView tvExploreBreathingTitle, final AppCompatTextView tvExploreBreathingDescription) {
        super(bindingComponent, view, clExploreBreathingItemCard, ivExploreBreathingCover, ivExploreBreathingCoverShadow, ivExploreBreathingItemTracked, ivExploreBreathingBookmark, rlExploreBreathingItemCard, shimmerExploreBreathingItemCard, tvExploreBreathingCategory, tvExploreBreathingTitle, tvExploreBreathingDescription);
    }

    /**
     * The flag is read under the lock so a concurrent invalidateAll or executeBindings is not half
     * seen.
     */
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
     * The flag is set before requestRebind so that a rebind scheduled by that call finds it
     * nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * There are no observed fields, so no change ever marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Accepts any variable id without storing the value.
     */
    @Override
    public boolean setVariable(final int n, final Object o) {
        return true;
    }
}
