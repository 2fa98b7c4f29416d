/*
 * Concrete searchable-list binding with no data expressions. Its one dirty flag, read and written
 * under the instance lock, is set by invalidateAll and cleared by executeBindings.
 */
package unnamed;

/**
 * The bound views come from the constructor; the layout binds no variables.
 */
public final class FragmentSearchableListBindingImpl extends FragmentSearchableListBinding {

    /**
     * The flag starts at 0, and the constructor neither tags the root nor invalidates, so
     * hasPendingBindings returns false until invalidateAll is called.
     */
    public FragmentSearchableListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.swiperefreshlayout.widget.SwipeRefreshLayout container, com.valmedex.section.widgets.InputLayout search, androidx.recyclerview.widget.RecyclerView rvList, com.google.android.material.textview.MaterialTextView results) {
        super(bindingComponent, root, container, search, rvList, results);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag before requestRebind means a check made in between already sees
                // the pending rebind.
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
