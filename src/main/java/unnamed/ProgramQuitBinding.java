/*
 * Binding for a layout with a title, a description and two MaterialButtons, whose views are passed
 * in already resolved and forwarded to the parent. No variables are bound, so the class only
 * records whether a rebind is pending: invalidateAll sets dirtyFlags and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class ProgramQuitBinding extends TwoButtonBinding {
    /**
     * Ids take slots 1 to 4; slot 0 is left for the root.
     */
    public static final SparseIntArray VIEWS_BY_ID;
    /**
     * Starts at 0, so nothing is pending until invalidateAll runs.
     */
    public long dirtyFlags;

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_BY_ID = sparseIntArray;
        sparseIntArray.put(ViewIds.tvProgramQuitTitle, 1);
        VIEWS_BY_ID.put(ViewIds.tvProgramQuitDesc, 2);
        VIEWS_BY_ID.put(ViewIds.btnQuitProgram, 3);
        VIEWS_BY_ID.put(ViewIds.btnDeclineQuitProgram, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * The parent receives the root first and the binding component third, unlike most other
     * bindings here.
     */
    public ProgramQuitBinding(View root, ConstraintLayout constraintLayout, DataBindingComponent bindingComponent, MaterialButton materialButton, MaterialButton materialButton2) {
        super(root, constraintLayout, bindingComponent, materialButton, materialButton2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
