/*
 * Holds six views of an item layout that has a shimmer container. The views arrive already located
 * through the constructor and go straight to ShimmerPlaceholderBinding, while a dirty flag tracks
 * whether a rebind is pending. Nothing is bound from data, so executeBindings only resets that
 * flag.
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

public final class ExploreWorkoutItemBindingImpl extends ShimmerPlaceholderBinding {

    public static final SparseIntArray idViewMap;

    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(ViewIds.shimmerExploreWorkoutItemCard, 1);
        idViewMap.put(ViewIds.clExploreWorkoutItemCard, 2);
        idViewMap.put(ViewIds.ivExploreWorkoutCover, 3);
        idViewMap.put(ViewIds.ivExploreWorkoutBookmark, 4);
        idViewMap.put(ViewIds.tvExploreWorkoutTitle, 5);
        idViewMap.put(ViewIds.tvExploreWorkoutMeta, 6);
    }

    /**
     * Starts at 0 because the constructor never calls invalidateAll, so hasPendingBindings reports
     * false until invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    public ExploreWorkoutItemBindingImpl(
            View root, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView1, ConstraintLayout constraintLayout, DataBindingComponent bindingComponent, RoundedCornerLayout roundedCornerLayout, ShimmerFrameLayout shimmerFrameLayout, ShapeableImageView shapeableImageView) {
        // Passes the views in the order the superclass constructor declares them; swapping the two
        // text views here would compile and swap them silently.
        super(root, appCompatImageView, appCompatTextView, appCompatTextView1, constraintLayout, bindingComponent, roundedCornerLayout, shimmerFrameLayout, shapeableImageView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // The flag is set under the lock before requestRebind, so the pending state is already
        // visible when the rebind is requested.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and keeps nothing.
        return true;
    }
}
