/*
 * Keeps a single dirty flag for the audiobook player binding. invalidateAll sets it to 1 and then
 * requests a rebind, hasPendingBindings reads it, and executeBindings sets it back to 0, each
 * inside synchronized(this). With no variables, a binding pass has nothing to apply beyond
 * clearing the flag.
 */
package unnamed;

/**
 * The layout binds no variables; the views come from the constructor.
 */
public final class ActivityMentalAudiobookBindingImpl extends ActivityMentalAudiobookBinding {

    /**
     * Passes all views to the parent in the order received. Four AppCompatImageView and four
     * AppCompatTextView parameters share types, so a swap among them compiles but binds the wrong
     * view. Two included layouts arrive as their own binding objects rather than as views.
     */
    public ActivityMentalAudiobookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, android.widget.FrameLayout frameLayout, androidx.appcompat.widget.AppCompatImageView appCompatImageView, androidx.appcompat.widget.AppCompatImageView appCompatImageView2, unnamed.LayoutPlayerLayerLoadingBinding layoutPlayerLayerLoadingBinding, unnamed.LayoutPlayerLayerMissingContentBinding constraintBinding2, com.google.android.material.progressindicator.LinearProgressIndicator linearProgressIndicator, androidx.appcompat.widget.AppCompatImageView appCompatImageView3, androidx.appcompat.widget.AppCompatImageView appCompatImageView4, android.widget.SeekBar seekBar, com.google.android.material.imageview.ShapeableImageView shapeableImageView, androidx.appcompat.widget.AppCompatTextView appCompatTextView, androidx.appcompat.widget.AppCompatTextView appCompatTextView2, androidx.appcompat.widget.AppCompatTextView appCompatTextView3, androidx.appcompat.widget.AppCompatTextView appCompatTextView4) {
        super(bindingComponent, root, constraintLayout, constraintLayout2, frameLayout, appCompatImageView, appCompatImageView2, layoutPlayerLayerLoadingBinding, constraintBinding2, linearProgressIndicator, appCompatImageView3, appCompatImageView4, seekBar, shapeableImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written before requestRebind so that a pass started by the request, and any
                // hasPendingBindings call, see the work as pending.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
