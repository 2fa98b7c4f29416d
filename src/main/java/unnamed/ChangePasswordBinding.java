/*
 * Binds the change-password screen's views with no data variables. The public constructor has
 * ViewDataBinding.mapBindings collect 11 view slots under root, using VIEW_IDS to place each view
 * id at its slot, and passes the typed views up to HelpFormBinding. dirtyFlags is read and written
 * only under synchronized(this) and marks a pending rebind: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.InputLayout;
import com.valmedex.section.widgets.custom.valmedex_help.ValmedexHelp;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ChangePasswordBinding extends HelpFormBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public ChangePasswordBinding(View root, DataBindingComponent bindingComponent) {
        // Slot 0 is the container itself and VIEW_IDS fills slots 1 to 10, so 11 is one more than
        // the highest index.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private ChangePasswordBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 (label) and 7 (toolbar container) are found but not handed on; the input layouts
        // go in slot order 2, 4, 3, which by VIEW_IDS is current, confirm, new.
        super(bindingComponent, root, (AppCompatImageButton) bindings[8], (MaterialButton) bindings[5], (ConstraintLayout) bindings[0], (LinearProgressIndicator) bindings[10], (InputLayout) bindings[2], (InputLayout) bindings[4], (InputLayout) bindings[3], (AppCompatTextView) bindings[9], (ValmedexHelp) bindings[6]);
        // -1 sets every bit, so a bind counts as pending even before invalidateAll replaces it
        // with 1.
        this.dirtyFlags = -1;
        this.container.setTag(null);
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
        // Reports success for any id, although nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No view gets a value here; clearing the flag is the whole bind.
            this.dirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(ViewIds3.tvChangePasswordLabel, 1);
        sparseIntArray.put(ViewIds3.tfChangePasswordCurrentEdit, 2);
        sparseIntArray.put(ViewIds3.tfChangePasswordNewEdit, 3);
        sparseIntArray.put(ViewIds3.tfChangePasswordNewConfirmEdit, 4);
        sparseIntArray.put(ViewIds3.btnChangePasswordSave, 5);
        sparseIntArray.put(ViewIds3.vChangePasswordHelp, 6);
        sparseIntArray.put(ViewIds3.clToolbarContainer, 7);
        sparseIntArray.put(ViewIds3.btnBackOption, 8);
        sparseIntArray.put(ViewIds3.tvTitle, 9);
        sparseIntArray.put(ViewIds3.loadingIndicator, 10);
    }
}
