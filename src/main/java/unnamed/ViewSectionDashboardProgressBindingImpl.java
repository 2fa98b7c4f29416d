/*
 * Concrete progress section binding. It forwards the title and container to its parent and keeps
 * one dirty bit, which invalidateAll sets with a rebind request and executeBindings clears without
 * touching any view.
 */
package unnamed;

/**
 * The bound views come from the constructor; the layout binds no variables.
 */
public final class ViewSectionDashboardProgressBindingImpl extends ViewSectionDashboardProgressBinding {
    /**
     * Pending flag, accessed only under synchronized(this).
     */
    public long mDirtyFlags;

    public ViewSectionDashboardProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.TextView tvCardTitle, android.widget.LinearLayout progressCardsContainer) {
        super(bindingComponent, root, tvCardTitle, progressCardsContainer);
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

    /**
     * Returns true for any id and stores no value.
     */
    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is all that binding does here.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
