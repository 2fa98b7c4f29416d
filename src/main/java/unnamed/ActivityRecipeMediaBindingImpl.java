/*
 * Gives the recipe media binding a one-bit rebind cycle: invalidateAll marks everything dirty and
 * requests a rebind, executeBindings clears the mark, and hasPendingBindings reports it. The
 * layout has no variables and no observed fields, so setVariable accepts every id and
 * onFieldChange never asks for a rebind.
 */
package unnamed;

/**
 * The layout binds no variables; the views come from the constructor.
 */
public final class ActivityRecipeMediaBindingImpl extends ActivityRecipeMediaBinding {

    public ActivityRecipeMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clMediaCover, androidx.constraintlayout.widget.ConstraintLayout container, androidx.appcompat.widget.AppCompatImageView ivMediaCover, androidx.databinding.ViewDataBinding overlay, com.devbrackets.android.exomedia.ui.widget.VideoView pvMediaVideo, com.google.android.material.imageview.ShapeableImageView sivFloatingCloseOption) {
        // localFieldCount goes unchanged through the abstract binding to ViewDataBinding.
        super(bindingComponent, root, localFieldCount, clMediaCover, container, ivMediaCover, overlay, pvMediaVideo, sivFloatingCloseOption);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only dirty bit and stands for the whole layout; it is set under the
                // lock, and the rebind is requested outside it.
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
        synchronized(this) {
            // No view is refreshed here; the method only resets the dirty bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
