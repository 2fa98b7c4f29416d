/*
 * Concrete binding for the edit form whose only state is mDirtyFlags, guarded by the binding's own
 * lock. invalidateAll sets the flag to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. There are no variables or observed fields.
 */
package unnamed;

/**
 * The bound views come from the constructor; the layout binds no variables.
 */
public final class EditFormBindingImpl extends EditFormBinding {

    public EditFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, com.google.android.material.textfield.TextInputEditText inputField, com.google.android.material.button.MaterialButton submitButton, com.google.android.material.textview.MaterialTextView errorText, androidx.constraintlayout.widget.ConstraintLayout formContainer, com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator, com.google.android.material.button.MaterialButton cancelButton, com.valmedex.section.widgets.CenteredToolbar toolbar) {
        // Forwards the arguments to EditFormBinding in the order they arrive.
        super(bindingComponent, root, inputField, submitButton, errorText, formContainer, progressIndicator, cancelButton, toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request does not run while the flag
        // lock is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        // Reports every id as handled and keeps no value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
