/*
 * A transaction row binding with no variables. Its only state is a dirty flag guarded by the lock
 * on this, set to 1 by invalidateAll and cleared to 0 by executeBindings.
 */
package unnamed;

/**
 * The binding of item_transaction; the layout binds no variables, the views come from the constructor.
 */
public final class ItemTransactionBindingImpl extends ItemTransactionBinding {

    public ItemTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.TextView txtPaymentType, android.widget.TextView txtAmount, android.widget.TextView txtDate, android.widget.TextView txtBalance) {
        // The views go to the base unchanged and in the same order. No pass is scheduled here, so
        // hasPendingBindings stays false until invalidateAll.
        super(bindingComponent, root, txtPaymentType, txtAmount, txtDate, txtBalance);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released, with the flag already set.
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
