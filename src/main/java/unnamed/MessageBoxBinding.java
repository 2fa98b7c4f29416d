/*
 * Binds a message dialog layout with a title, a subtitle and two buttons, and no data variables.
 * Its only state is mDirtyFlags: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the binding's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class MessageBoxBinding extends TextButtonsBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, so nothing is pending until invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 4 of the bindings array hold the two title texts and the two buttons.
        sparseIntArray.put(ViewIds3.dialogTitle, 1);
        sparseIntArray.put(ViewIds3.dialogTitleSub, 2);
        sparseIntArray.put(ViewIds3.dialogButton, 3);
        sparseIntArray.put(ViewIds3.keepEdit, 4);
    }

    public MessageBoxBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton dialogButton, MaterialTextView dialogTitle, MaterialTextView dialogTitleSub, MaterialButton keepEdit) {
        super(dataBindingComponent, view, dialogButton, dialogTitle, dialogTitleSub, keepEdit);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        // No field is observed, so no outside change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable is accepted and ignored.
        return true;
    }
}
