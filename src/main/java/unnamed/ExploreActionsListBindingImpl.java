package unnamed;

/**
 * Binding of item_explore_programs_list and item_explore_challenges_list (one carousel of the
 * programs / challenges screens). The layouts bind no variables; the list comes from the constructor.
 */
public final class ExploreActionsListBindingImpl extends RecyclerViewBinding {

    public ExploreActionsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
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
            return mDirtyFlags != 0;
        }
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
