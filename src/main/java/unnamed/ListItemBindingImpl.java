/*
 * Binding for item_credits with a single dirty bit and no variables. The view parameter is the
 * layout root, while root, icon, titleText, radioButton and subtitleText are passed on to
 * ListItemBinding's constructor.
 */
package unnamed;

/**
 * The binding of item_credits; the layout binds no variables, the views come from the constructor.
 */
public final class ListItemBindingImpl extends ListItemBinding {

    public ListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, androidx.constraintlayout.widget.ConstraintLayout root, androidx.appcompat.widget.AppCompatImageView icon, com.google.android.material.textview.MaterialTextView titleText, androidx.appcompat.widget.AppCompatRadioButton radioButton, com.google.android.material.textview.MaterialTextView subtitleText) {
        super(bindingComponent, view, root, icon, titleText, radioButton, subtitleText);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work, and this binding only ever uses bit 0x1.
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
        // Returns true for every id with nothing stored, as the layout has no variables to
        // receive.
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
    // dirty flag
    public long mDirtyFlags;
}
