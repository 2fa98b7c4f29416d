/*
 * Data binding for a layout with a single RecyclerView, which is passed to
 * RecyclerViewBindingBase. It stores no variables and watches no fields, so its only state is a
 * dirty flag. invalidateAll sets the flag before requesting a rebind, executeBindings clears it,
 * and hasPendingBindings tests it, all under the same lock.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewBinding3 extends RecyclerViewBindingBase {
    public long mDirtyFlags;

    /**
     * Nothing is pending after construction; mDirtyFlags stays 0 until invalidateAll runs.
     */
    public RecyclerViewBinding3(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull RecyclerView recyclerView) {
        super(dataBindingComponent, view, recyclerView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
