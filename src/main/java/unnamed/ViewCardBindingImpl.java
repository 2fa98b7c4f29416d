/*
 * Runs view_card's rebind cycle with one dirty bit: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without writing a view.
 */
package unnamed;

/**
 * Binding of view_card; the layout binds no variables, the views come from the constructor.
 */
public final class ViewCardBindingImpl extends ViewCardBinding {
    /**
     * Starts at 0 because the constructor does not call invalidateAll, so a new binding reports
     * nothing pending.
     */
    public long mDirtyFlags;

    public ViewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, com.google.android.material.button.MaterialButton button, androidx.cardview.widget.CardView card, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText) {
        super(bindingComponent, root, button, card, titleText, subtitleText);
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
            // Read under the same lock that invalidateAll and executeBindings use to write it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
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
}
