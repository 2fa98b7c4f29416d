/*
 * Gives the shared workout card binding its pending-rebind cycle. The constructor only passes
 * views up to WorkoutSearchItemBinding, and mDirtyFlags records whether a rebind was requested.
 * invalidateAll sets the flag and asks for a rebind, hasPendingBindings reads it, and
 * executeBindings clears it. None of these methods touch the card's views.
 */
package unnamed;

/**
 * The layout binds no variables; the views come from the constructor.
 */
public final class WorkoutSearchItemBindingImpl extends WorkoutSearchItemBinding {

    public WorkoutSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.google.android.material.imageview.ShapeableImageView shapedImage, androidx.appcompat.widget.AppCompatImageView ivExploreWorkoutBookmark, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, androidx.appcompat.widget.AppCompatImageView ivExploreWorkoutCoverShadow, androidx.appcompat.widget.AppCompatImageView ivExploreWorkoutTracked, androidx.appcompat.widget.AppCompatImageView uiCompletedTracket) {
        // WorkoutSearchItemBinding keeps six of these nine views in its own fields and forwards
        // seven, plus root, to FitnessWorkoutItemBinding. rootLayout and ivExploreWorkoutBookmark
        // go only to its own fields.
        super(bindingComponent, root, rootLayout, shapedImage, ivExploreWorkoutBookmark, titleText, subtitleText, shimmerLayout, ivExploreWorkoutCoverShadow, ivExploreWorkoutTracked, uiCompletedTracket);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the binding's lock so that a concurrent executeBindings cannot
                // interleave with this write.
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
        // Resets the flag only; the card has no bound expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
