/*
 * Pending work is tracked with one dirty bit. invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set in between. With no
 * variables and no observed fields, a rebind changes no view.
 */
package unnamed;

/**
 * Binding of view_section_empty_state (the empty card of a dashboard section); the layout binds no variables, the
 * views come from the constructor.
 */
public final class ContainedSectionHeaderBindingImpl extends ContainedSectionHeaderBinding {

    public ContainedSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, com.google.android.material.card.MaterialCardView mcvValmedexDashboardEmptyContainer, androidx.constraintlayout.widget.ConstraintLayout clEmptyState, android.view.View vEmptyBackground, android.widget.ImageView ivEmptyImage, android.widget.TextView tvEmptyTitle, android.widget.TextView tvEmptyDescription, android.widget.ImageView ivInfoIcon) {
        super(bindingComponent, root, mcvValmedexDashboardEmptyContainer, clEmptyState, vEmptyBackground, ivEmptyImage, tvEmptyTitle, tvEmptyDescription, ivInfoIcon);
    }

    /**
     * The bit is set under the binding's own lock before the rebind is requested, so
     * hasPendingBindings reads true until executeBindings runs.
     */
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

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, because there are no binding expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
