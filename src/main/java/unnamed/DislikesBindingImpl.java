/*
 * Tracks one dirty bit in mDirtyFlags. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view. Every
 * read and write of the flag happens while holding this object's monitor.
 */
package unnamed;

/**
 * The layout binds no variables; the views come from the constructor.
 */
public final class DislikesBindingImpl extends DislikesBinding {

    public DislikesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.appcompat.widget.AppCompatImageButton btnBackOption, com.google.android.material.button.MaterialButton btnDislikesAddItem, androidx.appcompat.widget.AppCompatImageButton btnSaveOption, com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexCloudTag cloudTagView, androidx.constraintlayout.widget.ConstraintLayout container, com.google.android.material.progressindicator.LinearProgressIndicator loadingIndicator, androidx.appcompat.widget.AppCompatTextView titleText) {
        super(bindingComponent, root, btnBackOption, btnDislikesAddItem, btnSaveOption, cloudTagView, container, loadingIndicator, titleText);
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
     * Reports every variable id as handled but keeps none of them.
     */
    @Override
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        return true;
    }

    /**
     * No fields are observed, so a field change never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the bit is the whole binding step. Afterwards hasPendingBindings returns false
     * until invalidateAll runs again.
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
