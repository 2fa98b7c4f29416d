/*
 * Binds a layout with unfollow and report buttons that has no variables or observed fields, so
 * binding work consists only of clearing the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class UnfollowReportLayoutBinding extends UnfollowReportLayoutBindingBase {
    
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings returns false until invalidateAll sets it to 1;
     * executeBindings then clears it again.
     */
    public long mDirtyFlags;

    static {
        VIEW_IDS.put(ViewIds.unfollow, 1);
        VIEW_IDS.put(ViewIds.report, 2);
    }
    
    public UnfollowReportLayoutBinding(View root, ConstraintLayout layout, DataBindingComponent bindingComponent,
            MaterialButton unfollowButton, MaterialButton reportButton) {
        // Unlike the bindings built through mapBindings, this constructor receives its views
        // directly and does not call invalidateAll, so no bind is scheduled on creation.
        super(root, layout, bindingComponent, unfollowButton, reportButton);
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
