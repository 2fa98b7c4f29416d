/*
 * Keeps a single dirty bit for a binding that has nothing to bind. invalidateAll sets the bit and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it, all under the
 * instance lock.
 */
package unnamed;

/**
 * Impl of ExploreItemBinding (item_achievement): the layout binds no variables; the views come from the constructor.
 */
public final class ExploreItemBindingImpl extends ExploreItemBinding {

    /**
     * The views go to the superclass in the same order they arrive.
     */
    public ExploreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, androidx.constraintlayout.widget.ConstraintLayout root, com.google.android.material.imageview.ShapeableImageView image, androidx.appcompat.widget.AppCompatImageView icon, com.valmedex.section.widgets.RoundedCornerLayout overlay, com.facebook.shimmer.ShimmerFrameLayout shimmer, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText, com.valmedex.section.widgets.custom.valmedex_progress.ValmedexExploreActiveItemProgress progress) {
        super(bindingComponent, view, root, image, icon, overlay, shimmer, titleText, subtitleText, progress);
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
        // Every variable id is accepted and its value dropped, so true is always returned.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; the bit is only reset to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
