/*
 * Binds the badge-card layout without variables or expressions, so its only state is a dirty flag.
 * invalidateAll raises the flag and asks for a rebind, executeBindings lowers it, and
 * hasPendingBindings reports true between those two calls. The static table gives the shimmer and
 * badge view ids slots 1 and 2.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.RoundedCornerLayout;
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexBadgeCard;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class AchievementsBadgeBinding extends BadgeCardBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 1 means a full rebind is owed, 0 means the views are current; every
     * method here touches it only under the instance lock.
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind so that a rebind running on another thread sees
            // it raised.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without storing either, because executeBindings has no
        // expression to feed.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since there is nothing to write into the views.
            mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds3.shimmerAchievementsBadgeItemCard, 1);
        sViewsWithIds.put(ViewIds3.vAchievementsBadge, 2);
    }

    public AchievementsBadgeBinding(DataBindingComponent component, View view, RoundedCornerLayout layout, ShimmerFrameLayout shimmerLayout, ValmedexBadgeCard badgeCard) {
        super(component, view, layout, shimmerLayout, badgeCard);
    }
}
