/*
 * Passes the overall card's four views to ProgressOverallCardBinding unchanged and keeps the
 * binding's pending state in mDirtyFlags. invalidateAll raises bit 0x1 and calls requestRebind.
 * executeBindings resets the word to 0, and hasPendingBindings tests it for non-zero. Every access
 * to the flags is inside synchronized(this).
 */
package unnamed;

/**
 * Binding of view_progress_overall_card; the bound views come from the constructor and no variables are bound.
 */
public final class ProgressOverallCardBindingImpl extends ProgressOverallCardBinding {
    public ProgressOverallCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.appcompat.widget.AppCompatTextView tvProgressOverallCardTitle, androidx.appcompat.widget.AppCompatTextView tvProgressOverallCardDescription, com.google.android.material.progressindicator.CircularProgressIndicator pbProgressOverallCard, androidx.appcompat.widget.AppCompatTextView tvProgressOverallCardValue) {
        super(bindingComponent, root, tvProgressOverallCardTitle, tvProgressOverallCardDescription, pbProgressOverallCard, tvProgressOverallCardValue);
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

    /**
     * Accepts any variable id with true and keeps nothing, so no variable ever marks the binding
     * dirty.
     */
    @Override
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        return true;
    }

    /**
     * No field is observed, so a change never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags. No view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
