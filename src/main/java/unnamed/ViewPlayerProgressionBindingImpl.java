/*
 * Gives the progression layout a dirty flag that invalidateAll sets and executeBindings clears
 * under a lock on this. No view is written.
 */
package unnamed;

/**
 * The bound views come from the constructor; the layout binds no variables.
 */
public final class ViewPlayerProgressionBindingImpl extends ViewPlayerProgressionBinding {
    /**
     * Starts at 0. invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    public ViewPlayerProgressionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.LinearLayout dotsIndicator, android.widget.TextView labelText) {
        super(bindingComponent, root, dotsIndicator, labelText);
    }

    @Override
    public void invalidateAll() {
        // Setting the flag before requesting the rebind lets the pass see pending work.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
