/*
 * Data binding for a layout rooted at a chip group. It has no variables and no observed fields, so
 * binding work comes down to clearing and setting one dirty flag under the object's lock.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.ChipGroup;

public final class ChipGroupBinding2 extends ChipGroupBinding {
    /**
     * Nonzero means a rebind is pending. invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The flag is set before the rebind request, so hasPendingBindings reports true until
        // executeBindings runs.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any variable id, though nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    public ChipGroupBinding2(DataBindingComponent dataBindingComponent, View view, ChipGroup chipGroup) {
        super(dataBindingComponent, view, chipGroup);
    }
}
