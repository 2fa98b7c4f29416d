/*
 * Concrete binding for the measurements list that binds no data and keeps only a pending-rebind
 * flag. Construction tags the root and invalidates, so a rebind is requested right away, and
 * executeBindings clears the flag.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding with no variables or expressions; it only tracks whether a rebind is pending.
 */
public final class FragmentProfileBodyMeasurementsListBindingImpl extends FragmentProfileBodyMeasurementsListBinding {
    /**
     * 0 means up to date and 1 means a rebind is pending; no other value is written.
     */
    public long mDirtyFlags;

    public FragmentProfileBodyMeasurementsListBindingImpl(DataBindingComponent bindingComponent, View root, SwipeRefreshLayout container, RecyclerView recyclerView) {
        super(bindingComponent, root, container, recyclerView);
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
            // Returning inside the synchronized block still releases the lock when the method
            // exits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
