/*
 * Data-binding class wrapping a single RecyclerView that arrives already resolved; invalidateAll
 * sets a dirty flag and asks for a rebind, executeBindings clears it, and no variables or fields
 * are bound.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewBinding4 extends RecyclerViewLayoutBinding {

    /**
     * 0 at construction, 1 after invalidateAll until executeBindings runs.
     */
    public long mDirtyFlags;

    

    public RecyclerViewBinding4(final DataBindingComponent bindingComponent, final View rootView, final RecyclerView rvListRecyclerView) {
        super(
                bindingComponent,
                rootView,
                rvListRecyclerView
        );

    }

    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }

    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Checks the flag under the lock that invalidateAll and executeBindings also take.
     */
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns true for any variable id without keeping the value.
     */
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;

    }
}
