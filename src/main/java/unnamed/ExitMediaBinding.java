/*
 * Data binding for a layout with a title, a subtitle and continue, done and leave buttons. It
 * binds no variables, so its only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class ExitMediaBinding extends ViewBinding2 {
    /**
     * Maps each view's resource id to its slot in a views array: title 1, subtitle 2, continue 3,
     * done 4, leave 5.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * 1 means a full rebind is pending and 0 means none; every read and write holds the instance
     * lock.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(ResourceIds.tvExitMediaTitle, 1);
        VIEW_IDS.put(ResourceIds.tvExitMediaSubtitle, 2);
        VIEW_IDS.put(ResourceIds.btnExitMediaContinue, 3);
        VIEW_IDS.put(ResourceIds.btnExitMediaDone, 4);
        VIEW_IDS.put(ResourceIds.btnExitMediaLeave, 5);
    }

    public ExitMediaBinding(DataBindingComponent component, View view, MaterialButton continueButton, MaterialButton doneButton, MaterialButton leaveButton, ConstraintLayout layout) {
        super(component, view, continueButton, doneButton, leaveButton, layout);
    }

    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, so the answer is true between invalidateAll and
            // the next executeBindings.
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
        // Always false: with no observed fields, no field change can mark this binding dirty.
        return false;
    }

    public final boolean setVariable(int i, Object obj) {
        // Returns true for every id and stores nothing, so any variable is accepted and then
        // dropped.
        return true;
    }
}
