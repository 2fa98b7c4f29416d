/*
 * Binds activity_data_settings with views the caller has already found, so no lookup happens here.
 * The dirty flag only tracks a requested rebind: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package unnamed;

/**
 * The layout binds no variables; the views come from the constructor.
 */
public final class DataSettingsBindingImpl extends DataSettingsBinding {

    /**
     * The constructor does not call invalidateAll, so mDirtyFlags starts at 0 and no binding is
     * pending.
     */
    public DataSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.view.View actions, android.view.View container, android.widget.Button nextBtn, android.view.View performance, android.widget.CompoundButton toggle, android.widget.TextView toggleTitle, androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, actions, container, nextBtn, performance, toggle, toggleTitle, toolbar);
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
        // Every variable id is reported as handled, and nothing is stored.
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
