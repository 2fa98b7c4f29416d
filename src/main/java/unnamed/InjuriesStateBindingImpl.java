/*
 * Tracks pending work in one dirty bit under the object's lock. invalidateAll sets it to 1 and
 * requests a rebind, while executeBindings resets it to 0 and leaves the loading, empty and error
 * views untouched.
 */
package unnamed;

/**
 * The binding of layout_empty_injuries; the layout binds no variables, the views come from the constructor.
 */
public final class InjuriesStateBindingImpl extends InjuriesStateBinding {

    public InjuriesStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.view.View loading, android.view.View emptyContent, android.view.View errorContent) {
        super(bindingComponent, root, loading, emptyContent, errorContent);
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
        // Reports success for any variable id, although nothing is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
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
