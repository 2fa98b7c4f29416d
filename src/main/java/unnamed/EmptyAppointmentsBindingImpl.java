/*
 * Binds the appointments state card without variables: invalidateAll marks it dirty and requests a
 * rebind, and executeBindings just clears the mark, so hasPendingBindings is true only between
 * those calls.
 */
package unnamed;

/**
 * The appointments list state card of layout_empty_appointments; the holder shows its parts, the
 * layout binds no variables.
 */
public final class EmptyAppointmentsBindingImpl extends EmptyAppointmentsBinding {
    /**
     * Holds 1 after invalidateAll and 0 after executeBindings, and is read and written under this
     * object's lock.
     */
    public long mDirtyFlags;

    public EmptyAppointmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.view.View emptyContent, android.view.View errorContent, android.view.View loading) {
        super(bindingComponent, root, emptyContent, errorContent, loading);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        // Every variable id is reported as accepted, though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
