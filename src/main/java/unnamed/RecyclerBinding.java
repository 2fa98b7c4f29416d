/*
 * Binds a layout holding one RecyclerView, with no variables. The constructor passes the given
 * views to the parent. The dirty flag alone tracks whether a rebind is pending: invalidateAll sets
 * it and executeBindings clears it, under the instance lock.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding extends BaseRecyclerBinding {
    /**
     * The constructor does not invalidate, so this starts at 0 and no rebind is pending until
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    public RecyclerBinding(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView) {
        super(bindingComponent, view, recyclerView);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
