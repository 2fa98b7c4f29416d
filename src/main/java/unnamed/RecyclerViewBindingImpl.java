/*
 * A data binding for a layout holding one RecyclerView, with no variables and no id table; it
 * forwards the views to RecyclerListBinding and tracks only mDirtyFlags, set by invalidateAll and
 * cleared by executeBindings.
 */
package unnamed;

public final class RecyclerViewBindingImpl extends RecyclerListBinding  {
    public RecyclerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.recyclerview.widget.RecyclerView boundView) {
        // mDirtyFlags starts at 0 and no invalidateAll runs here, so nothing is pending after
        // construction.
        super(bindingComponent, root, boundView);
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
        boolean variableSet = true;
            return variableSet;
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
