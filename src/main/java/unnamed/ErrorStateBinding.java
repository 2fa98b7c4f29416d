package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the error state widget. It has no variables, so executing bindings only resets the
 * dirty flags.
 */
public final class ErrorStateBinding extends ItemBinding {
    /**
     * Ids map to binding slots 1 to 4; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so nothing is pending until invalidateAll sets it.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(ViewIds3.widgetErrorIcon, 1);
        sViewsWithIds.put(ViewIds3.widgetErrorTitle, 2);
        sViewsWithIds.put(ViewIds3.widgetErrorText, 3);
        sViewsWithIds.put(ViewIds3.btnErrorCta, 4);
    }

    public ErrorStateBinding(View root, ConstraintLayout bindings, DataBindingComponent bindingComponent, MaterialButton errorCta) {
        super(root, bindings, bindingComponent, errorCta);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports any variable as accepted but keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
