/*
 * Forwards its eleven constructor arguments unchanged to the base class and keeps a lock-guarded
 * dirty bit. invalidateAll sets the bit and requests a rebind, and executeBindings clears it
 * without touching any view. hasPendingBindings reports whether the bit is set.
 */
package unnamed;

/**
 * The bound views come from the constructor; the layout binds no variables.
 */
public final class ItemCommunityGroupBindingImpl extends ItemCommunityGroupBinding {

    public ItemCommunityGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.FrameLayout container, androidx.appcompat.widget.LinearLayoutCompat row, com.google.android.material.textview.MaterialTextView titleText, com.google.android.material.textview.MaterialTextView subtitleText, com.google.android.material.imageview.ShapeableImageView avatar, com.google.android.material.button.MaterialButton actionButton, com.google.android.material.progressindicator.CircularProgressIndicator loadingIndicator, com.google.android.material.textview.MaterialTextView badgeText, com.google.android.material.button.MaterialButton secondaryButton) {
        // The order matches the base constructor exactly: loadingIndicator and badgeText come
        // between actionButton and secondaryButton.
        super(bindingComponent, root, container, row, titleText, subtitleText, avatar, actionButton, loadingIndicator, badgeText, secondaryButton);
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
        // Every variable id is reported as set, yet nothing is stored, since the layout declares
        // none.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change asks for a rebind.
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
