/*
 * Completes the notifications binding with dirty-flag bookkeeping only. invalidateAll sets the
 * flag and asks for a rebind, hasPendingBindings reports whether the flag is set, and
 * executeBindings clears it without writing any view. setVariable and onFieldChange both return
 * false.
 */
package unnamed;

/**
 * The bound views come from the constructor; the layout binds no variables.
 */
public final class NotificationsBindingImpl extends NotificationsBinding {

    /**
     * There is no invalidateAll call here, so the flags start at 0 and hasPendingBindings is false
     * until invalidateAll runs.
     */
    public NotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.view.View container, androidx.appcompat.widget.Toolbar toolbar, android.view.View followRequests, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(bindingComponent, root, container, toolbar, followRequests, tabLayout, viewPager);
    }

    @Override
    public void invalidateAll() {
        // The same lock guards mDirtyFlags in hasPendingBindings and executeBindings, so a read
        // never sees a half-finished update.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released.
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
        // Returning false tells the caller that this binding handled no variable.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
