package unnamed;

/**
 * The bound views come from the constructor; the layout binds no variables.
 */
public final class ViewFitnessHeaderCardBindingImpl extends ViewFitnessHeaderCardBinding  {
    /**
     * There is no invalidateAll call here, so mDirtyFlags stays 0 and nothing is pending until
     * invalidateAll runs.
     */
    public ViewFitnessHeaderCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatImageView startImage, androidx.appcompat.widget.AppCompatImageView endImage, androidx.appcompat.widget.AppCompatTextView titleText) {
        super(bindingComponent, root, rootLayout, startImage, endImage, titleText);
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
        boolean variableSet = true;
            return variableSet;
    }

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
