/*
 * Binds the info screen's views with no data variables. mapBindings finds 4 slots under root using
 * VIEW_IDS, and the root layout and continue button go to ButtonLayoutBinding. dirtyFlags, guarded
 * by synchronized(this), tracks a pending rebind between invalidateAll and executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class InfoScreenBinding extends ButtonLayoutBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public InfoScreenBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: 0 is the root layout, and VIEW_IDS assigns 1 to 3.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private InfoScreenBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Title (slot 1) and description (slot 2) are located but not passed on.
        super(root, (ConstraintLayout) bindings[0], bindingComponent, (MaterialButton) bindings[3]);
        // Any nonzero value, -1 included, makes hasPendingBindings return true.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to views; the bind only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(ViewIds3.tvInfoTitle, 1);
        sparseIntArray.put(ViewIds3.tvInfoDescription, 2);
        sparseIntArray.put(ViewIds3.btnInfoContinue, 3);
    }
}
