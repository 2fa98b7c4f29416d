/*
 * Tracks one pending-rebind flag for the confirm step. The constructor tags the root and calls
 * invalidateAll, which sets the flag to 1 and requests a rebind. executeBindings later sets it
 * back to 0, so hasPendingBindings is true only between those two calls.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding with no variables or expressions; it only tracks whether a rebind is pending.
 */
public final class ChangeEmailConfirmStepBindingImpl extends ChangeEmailConfirmStepBinding {
    /**
     * Each read and write of the flag in this class is synchronized on this.
     */
    public long mDirtyFlags;

    public ChangeEmailConfirmStepBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton btnChangeEmailConfirmInbox, MaterialButton btnChangeEmailConfirmLater, AppCompatImageView ivChangeEmailConfirmCover) {
        super(bindingComponent, root, btnChangeEmailConfirmInbox, btnChangeEmailConfirmLater, ivChangeEmailConfirmCover);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted, although nothing is stored.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever reported.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
