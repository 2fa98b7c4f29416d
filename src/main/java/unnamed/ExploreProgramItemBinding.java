/*
 * Data binding for an explore-program card that binds no variables, so its whole state is one
 * dirty flag. The views passed to the constructor are stored by ProfileHeaderBinding. The static
 * viewIds table maps each view resource id in the layout to a slot from 1 to 7 in the array that
 * binding lookup fills. invalidateAll sets the flag and asks for a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.RoundedCornerLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ExploreProgramItemBinding extends ProfileHeaderBinding {
    /**
     * Maps a view resource id to its slot index. Slot 0 is not listed, so the root view is found
     * without this table.
     */
    public static final SparseIntArray viewIds;

    /**
     * Zero means clean. invalidateAll sets the value 1, which is the only nonzero value used.
     */
    public long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.shimmerExploreProgramItemCard, 1);
        sparseIntArray.put(ResourceIds.clExploreProgramItemCard, 2);
        sparseIntArray.put(ResourceIds.ivExploreProgramItemCover, 3);
        sparseIntArray.put(ResourceIds.tvExploreProgramItemBadge, 4);
        sparseIntArray.put(ResourceIds.llTextContainer, 5);
        sparseIntArray.put(ResourceIds.tvExploreProgramItemTitle, 6);
        sparseIntArray.put(ResourceIds.tvExploreProgramItemCalories, 7);
    }

    public ExploreProgramItemBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, RoundedCornerLayout roundedCornerLayout, ShimmerFrameLayout shimmerFrameLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(dataBindingComponent, view, constraintLayout, shapeableImageView, roundedCornerLayout, shimmerFrameLayout, appCompatTextView, appCompatTextView2, appCompatTextView3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Clearing the flag is all that binding does, because there are no expressions to
        // evaluate.
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so a rebind that is already
            // scheduled still sees the layout as dirty.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
