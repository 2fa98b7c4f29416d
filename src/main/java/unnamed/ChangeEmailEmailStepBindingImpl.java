/*
 * Follows the same dirty-flag cycle for the email step. Construction tags the root view and
 * invalidates, setting mDirtyFlags to 1 and requesting a rebind. executeBindings has no
 * expressions to evaluate and only resets the flag to 0, which hasPendingBindings then reports as
 * false.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import com.valmedex.section.widgets.InputLayout;
import com.valmedex.section.widgets.custom.valmedex_help.ValmedexHelp;

/**
 * Binding with no variables or expressions; it only tracks whether a rebind is pending.
 */
public final class ChangeEmailEmailStepBindingImpl extends ChangeEmailEmailStepBinding {
    public long mDirtyFlags;

    public ChangeEmailEmailStepBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton btnChangeEmailEmailSubmit, InputLayout confirmEmailInput, AppCompatTextView currentEmail, ValmedexHelp linkItem, InputLayout newEmailInput) {
        super(bindingComponent, root, btnChangeEmailEmailSubmit, confirmEmailInput, currentEmail, linkItem, newEmailInput);
        // setRootTag links the root view to this binding, so the binding can be found again from
        // the view.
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
        // Returns true for any id, so setting a variable never fails, even though none is kept.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this always returns false.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
