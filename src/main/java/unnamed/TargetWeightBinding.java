/*
 * Data binding for a target-weight input layout that binds no variables. The constructor passes a
 * button, a container and an input field to the parent, and the static block maps three layout ids
 * to indices. One dirty flag holds all state: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without writing into any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.InputLayout;
import com.google.android.material.button.MaterialButton;

public final class TargetWeightBinding extends InputButtonBinding {
    /**
     * Three entries with indices 1 to 3. No entry maps to 0, which SparseIntArray returns for an
     * absent key.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(ViewIds3.tvTargetWeightTitle, 1);
        sViewsWithIds.put(ViewIds3.tfTargetWeightEdit, 2);
        sViewsWithIds.put(ViewIds3.btnTargetWeightContinue, 3);
    }

    /**
     * Arguments go straight to the parent in the same order. The three views have distinct types,
     * so a wrong order fails to compile.
     */
    public TargetWeightBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, ConstraintLayout constraintLayout, InputLayout inputLayout) {
        super(dataBindingComponent, view, materialButton, constraintLayout, inputLayout);
    }

    @Override
    public void executeBindings() {
        // Resets the flag under the lock that invalidateAll also takes. Nothing else runs because
        // there are no expressions.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the following executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind so the requested pass sees pending work.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every field, so observable changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Every variable id is reported as accepted, yet none is stored.
        return true;
    }
}
