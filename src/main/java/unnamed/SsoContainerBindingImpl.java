/*
 * Runs ViewDataBinding's dirty-flag cycle with nothing to bind. invalidateAll raises the flag and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package unnamed;

/**
 * Binding of activity_sso; the layout binds no variables, its container comes from the constructor.
 */
public final class SsoContainerBindingImpl extends ContainerBinding {
    public long mDirtyFlags;

    public SsoContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.view.ViewGroup container) {
        super(bindingComponent, root, container);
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
            // The flag is read under the same lock as the writes, so the result reflects the
            // latest invalidate or rebind.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        // Any variable id is reported as handled, and the value is dropped.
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
}
