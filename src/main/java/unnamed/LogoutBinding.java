/*
 * Data-binding class for a dialog with a title, a subtitle and three buttons. The caller builds
 * the views and passes them in. The layout has no binding expressions, so the class's own members
 * only keep a dirty flag and ask the framework for rebinds.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class LogoutBinding extends DialogButtonsBinding {

    /**
     * Static table from each view id to its index in a bindings array, numbered 1 through 5.
     */
    public static final SparseIntArray BINDING_IDS = new SparseIntArray();

    static {
        BINDING_IDS.put(ViewIds3.tvLogoutTitle, 1);
        BINDING_IDS.put(ViewIds3.tvLogoutSubtitle, 2);
        BINDING_IDS.put(ViewIds3.btnLogoutCta, 3);
        BINDING_IDS.put(ViewIds3.btnLogoutCancel, 4);
        BINDING_IDS.put(ViewIds3.btnCancelAppointment, 5);
    }

    /**
     * Starts at 0 here; it becomes nonzero when invalidateAll runs and returns to 0 after each
     * binding pass.
     */
    public long dirtyFlags;

    @SuppressWarnings("all")
    public LogoutBinding(DataBindingComponent bindingComponent, View root,
      MaterialButton btnCancelAppointment, MaterialButton btnLogoutCancel,
      MaterialButton btnLogoutCta, ConstraintLayout clDialogLayout, AppCompatTextView tvLogoutSubtitle,
      AppCompatTextView tvLogoutTitle) {
        // Hands every view to the parent unchanged. Unlike VideoCallBinding, nothing here calls
        // invalidateAll, so no binding pass is pending until a caller asks for one.
        super(bindingComponent, root, btnCancelAppointment, btnLogoutCancel, btnLogoutCta, clDialogLayout, tvLogoutSubtitle, tvLogoutTitle

        );
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is marked before the rebind is requested, so the requested pass sees pending
            // work.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the lock so the result is consistent with a concurrent
            // invalidateAll or executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }
}
