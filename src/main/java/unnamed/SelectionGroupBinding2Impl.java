/*
 * Tracks pending work with one dirty-flag word: invalidateAll sets it to 0x1 and asks for a
 * rebind, hasPendingBindings reports whether it is nonzero, and executeBindings resets it to 0
 * without touching any view.
 */
package unnamed;

/**
 * The layout binds no variables; the views come from the constructor.
 */
public final class SelectionGroupBinding2Impl extends SelectionGroupBinding2 {

    public SelectionGroupBinding2Impl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup valmedexSelectionGroup, unnamed.BottomSheetButtonsBinding bottomSheetButtonsBinding) {
        super(bindingComponent, root, constraintLayout, valmedexSelectionGroup, bottomSheetButtonsBinding);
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
        // Returning true accepts every variable id, so a caller setting any variable sees success
        // even though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock that invalidateAll and hasPendingBindings use keeps their
        // flag reads and writes from interleaving.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
