/*
 * Concrete data binding for a layout with loading, empty and error states and no bound variables.
 * sViewIds maps eleven view ids to slots 1 to 11. mDirtyFlags is the only state: invalidateAll
 * sets it to 1 and executeBindings clears it, both under the object's lock, so hasPendingBindings
 * tells whether a rebind is still due.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class StateViewBinding extends StateLayoutBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(ViewIds3.loading, 1);
        sViewIds.put(ViewIds3.empty_content, 2);
        sViewIds.put(ViewIds3.empty_icon, 3);
        sViewIds.put(ViewIds3.empty_title, 4);
        sViewIds.put(ViewIds3.empty_text, 5);
        sViewIds.put(ViewIds3.empty_btn, 6);
        sViewIds.put(ViewIds3.view_error, 7);
        sViewIds.put(ViewIds3.error_icon, 8);
        sViewIds.put(ViewIds3.error_title, 9);
        sViewIds.put(ViewIds3.error_text, 10);
        sViewIds.put(ViewIds3.error_btn, 11);
    }

    /**
     * Views arrive already resolved, and mDirtyFlags starts at 0, so nothing is pending until
     * invalidateAll is called.
     */
    public StateViewBinding(DataBindingComponent dataBindingComponent, View rootView, MaterialButton errorButton, ConstraintLayout emptyContent, AppCompatImageView errorIcon, AppCompatTextView errorTitle, AppCompatTextView errorText, MaterialButton emptyButton, AppCompatImageView emptyIcon, AppCompatTextView emptyTitle, AppCompatTextView emptyText, ConstraintLayout loadingBar2, ProgressBar loadingBar3, ConstraintLayout loadingView) {
        super(dataBindingComponent, rootView, errorButton, emptyContent, errorIcon, errorTitle, errorText, emptyButton, emptyIcon, emptyTitle, emptyText, loadingBar2, loadingBar3, loadingView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to push, so running the bindings only clears the dirty flag.
            this.mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set inside the lock, and requestRebind runs after the lock is released.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object view, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as accepted while storing nothing.
        return true;
    }
}
