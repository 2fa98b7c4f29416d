/*
 * Binds the explore challenge item card layout, which has no bound expressions: the constructor
 * hands the found views to CardBinding, and mDirtyFlags holds one bit that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads, each under the binding's own lock.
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

public final class ExploreChallengeItemBinding extends CardBinding {
    /**
     * Maps seven view ids to slot indexes 1 to 7 of the binding array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(ViewIds3.shimmerExploreChallengeItemCard, 1);
        VIEW_IDS.put(ViewIds3.clExploreChallengeItemCard, 2);
        VIEW_IDS.put(ViewIds3.ivExploreChallengeItemCover, 3);
        VIEW_IDS.put(ViewIds3.tvExploreChallengeItemBadge, 4);
        VIEW_IDS.put(ViewIds3.llTextContainer, 5);
        VIEW_IDS.put(ViewIds3.tvExploreChallengeItemTitle, 6);
        VIEW_IDS.put(ViewIds3.tvExploreChallengeItemCalories, 7);
    }

    /**
     * No invalidateAll call happens here, so a new binding reports no pending bindings until it is
     * invalidated.
     */
    public ExploreChallengeItemBinding(DataBindingComponent bindingComponent, View root,
            ConstraintLayout clExploreChallengeItemCard, ShapeableImageView ivExploreChallengeItemCover,
            RoundedCornerLayout llTextContainer, ShimmerFrameLayout shimmerExploreChallengeItemCard,
            AppCompatTextView tvExploreChallengeItemBadge, AppCompatTextView tvExploreChallengeItemCalories,
            AppCompatTextView tvExploreChallengeItemTitle) {
        super(bindingComponent, root, clExploreChallengeItemCard, ivExploreChallengeItemCover, llTextContainer, shimmerExploreChallengeItemCard, tvExploreChallengeItemBadge, tvExploreChallengeItemCalories, tvExploreChallengeItemTitle);
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that executing does, since no expression is evaluated.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // For example, invalidateAll followed by hasPendingBindings returns true, and a
                // later executeBindings makes it return false again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes are never reported as dirtying the binding.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id and discards the value.
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
