/*
 * Adds a one-bit dirty state, guarded by the object's lock, to the modal binding. No view is
 * written here, because the views arrive from the constructor and ConfirmationModalFragment sets
 * their text and click handlers itself.
 */
package unnamed;

/**
 * Impl of ConfirmationModalBinding (bottomsheet_confirmation_modal): the layout binds no variables; the views come from the constructor.
 */
public final class ConfirmationModalBindingImpl extends ConfirmationModalBinding {

    public ConfirmationModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.TextView tvTitle, android.widget.TextView tvSubtitle, com.google.android.material.button.MaterialButton btnTrue, com.google.android.material.button.MaterialButton btnFalse) {
        super(bindingComponent, root, tvTitle, tvSubtitle, btnTrue, btnFalse);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Accepts and discards any variable, and returns true so callers treat it as bound.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the bit, which makes hasPendingBindings return false until the next
     * invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
