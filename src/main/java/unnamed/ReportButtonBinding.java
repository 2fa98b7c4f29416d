/*
 * Data binding for a layout holding a report button, with no bound variables. This constructor
 * takes views that were already found, and pendingFlags starts at 0. hasPendingBindings therefore
 * reports false until invalidateAll sets the flag and requests a rebind. executeBindings only
 * clears the flag again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class ReportButtonBinding extends ReportBindingBase {
    /**
     * Maps the report view id to slot 1.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long pendingFlags;

    static {
        idIndexMap.put(ViewIds3.report, 1);
    }

    public ReportButtonBinding(View view, ConstraintLayout constraintLayout, DataBindingComponent dataBindingComponent, MaterialButton materialButton) {
        super(view, constraintLayout, dataBindingComponent, materialButton);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only 0 means nothing is pending; invalidateAll stores 1.
            if (this.pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable as handled without storing it.
        return true;
    }
}
