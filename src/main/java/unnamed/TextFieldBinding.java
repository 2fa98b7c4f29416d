/*
 * Data binding for a layout with a TextInputEditText and a TextInputLayout. It binds no variables,
 * so its only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextFieldBinding extends BaseTextFieldBinding {
    /**
     * Maps the edit_text resource id to slot 1 of a views array.
     */
    public static final SparseIntArray ID_MAP = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending; the three methods that touch it each hold the instance
     * lock.
     */
    public long dirtyFlags;

    static {
        ID_MAP.put(ResourceIds.edit_text, 1);
    }

    public TextFieldBinding(DataBindingComponent component, View view, TextInputEditText editText, TextInputLayout inputLayout) {
        super(component, view, editText, inputLayout);
    }

    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules the rebind only after the flag is set and the lock released.
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields exist, so none can request a rebind.
        return false;
    }

    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }
}
