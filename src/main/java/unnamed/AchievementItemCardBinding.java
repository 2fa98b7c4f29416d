/*
 * Data-binding class for an achievement card that only tracks whether a rebind is pending. It
 * passes its views to the base class and binds no variables. invalidateAll sets a dirty flag and
 * asks for a rebind, hasPendingBindings reports that flag, and executeBindings clears it without
 * touching any view. Every read and write of the flag is synchronized on the instance, so a check
 * and a clear made from different threads see the same value.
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

public final class AchievementItemCardBinding extends AchievementItemCardBindingBase {

    /**
     * Maps each view id to its slot in the array that ViewDataBinding.mapBindings fills; slot 0 is
     * left for the root, so the ids here use 1 to 9.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    /**
     * Nonzero while a rebind is pending; 1 is the only value set besides 0.
     */
    public long mDirtyFlags;

    static {
        VIEW_INDEXES.put(ViewIds3.shimmerAchievementItemCard, 1);
        VIEW_INDEXES.put(ViewIds3.clAchievementItemCard, 2);
        VIEW_INDEXES.put(ViewIds3.guideline, 3);
        VIEW_INDEXES.put(ViewIds3.ivAchievementItemCover, 4);
        VIEW_INDEXES.put(ViewIds3.ivAchievementItemTracked, 5);
        VIEW_INDEXES.put(ViewIds3.ivAchievementItemOption, 6);
        VIEW_INDEXES.put(ViewIds3.llAchievementItemText, 7);
        VIEW_INDEXES.put(ViewIds3.tvAchievementItemType, 8);
        VIEW_INDEXES.put(ViewIds3.tvAchievementItemTitle, 9);
    }

    public AchievementItemCardBinding(View root, AppCompatImageView optionView, AppCompatTextView typeView,
            AppCompatTextView titleView, ConstraintLayout cardLayout, DataBindingComponent bindingComponent,
            RoundedCornerLayout roundedLayout, ShimmerFrameLayout shimmerLayout, ShapeableImageView coverView) {
        super(root, optionView, typeView, titleView, cardLayout, bindingComponent, roundedLayout, shimmerLayout,
                coverView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
