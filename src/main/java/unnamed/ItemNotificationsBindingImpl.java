/*
 * Binds the profile card layout, which has no variables. The views arrive already resolved, and a
 * long flag tracks only whether a pass is pending.
 */
package unnamed;

/**
 * The bound views come from the constructor; the layout binds no variables.
 */
public final class ItemNotificationsBindingImpl extends ItemNotificationsBinding {

    public ItemNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, com.google.android.material.imageview.ShapeableImageView avatarImage, com.google.android.material.textview.MaterialTextView titleText, androidx.constraintlayout.widget.ConstraintLayout contentLayout, com.google.android.material.imageview.ShapeableImageView thumbnailImage, com.google.android.material.textview.MaterialTextView subtitleText, com.google.android.material.textview.MaterialTextView captionText) {
        // The constructor neither marks the binding dirty nor schedules a pass. So mDirtyFlags
        // starts at 0, and hasPendingBindings returns false until invalidateAll runs.
        super(bindingComponent, root, avatarImage, titleText, contentLayout, thumbnailImage, subtitleText, captionText);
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
        // Every variable id is reported as accepted, and the value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // This pass only resets the flag, under the same lock that invalidateAll takes, because
        // the layout has no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
