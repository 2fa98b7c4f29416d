/*
 * Gives the grid row layout the standard binding lifecycle with no bound values, so its only state
 * is one dirty bit guarded by the object's own lock.
 */
package unnamed;

/**
 * The breathing and meditation grid rows (item_explore_breathing_grid, item_explore_meditation_grid):
 * the layout binds no variables; the recycler view comes from the constructor.
 */
public final class RecyclerListBindingImpl extends RecyclerListBinding {

    public RecyclerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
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
        return true;
    }

    /**
     * Returning false tells the binding that no observed field change needs a rebind, which holds
     * because none is registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is written to the views; clearing the flags is the whole rebind, after which
     * hasPendingBindings returns false.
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
