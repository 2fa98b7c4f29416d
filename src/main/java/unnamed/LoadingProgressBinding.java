/*
 * Data binding for a loading layout with no variables. mDirtyFlags is 1 after invalidateAll and 0
 * after executeBindings, which does nothing else. hasPendingBindings therefore only reports
 * whether an invalidation has not yet been bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class LoadingProgressBinding extends LayoutPlayerLayerLoadingBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public LoadingProgressBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout contentParent) {
        super(bindingComponent, root, contentParent);
    }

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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields here, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        // Registers the progress bar id at slot 1 of the mapped views, once when the class loads.
        sViewsWithIds.put(ViewIds3.pbLoadingProgress, 1);
    }
}
