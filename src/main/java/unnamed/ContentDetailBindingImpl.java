/*
 * Holds the content detail screen's views, from the container and toolbar through the texts to the
 * view flipper and video view, all passed straight to the base class. A single dirty bit is the
 * only state. invalidateAll sets it and schedules a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings tests it under the same lock.
 */
package unnamed;

/**
 * The layout binds no variables; the views come from the constructor.
 */
public final class ContentDetailBindingImpl extends ContentDetailBinding {

    /**
     * The thirteen views after root are passed on in the order they are received. Several share a
     * type, so swapping two of them would still compile but hand the base class the wrong view.
     */
    public ContentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.constraintlayout.widget.ConstraintLayout container, com.valmedex.section.widgets.custom.valmedex_sliders.ValmedexImageSlider viewPager, com.google.android.material.imageview.ShapeableImageView sivExerciseCover, android.widget.ScrollView scrollView, com.valmedex.section.widgets.CenteredToolbar toolbar, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatTextView tvExerciseInstructionEquipment, androidx.appcompat.widget.AppCompatTextView authorText, androidx.appcompat.widget.AppCompatTextView tvExerciseInstructionTempo, androidx.appcompat.widget.AppCompatTextView descriptionText, android.widget.ViewFlipper viewFlipper, com.devbrackets.android.exomedia.ui.widget.VideoView videoView) {
        super(bindingComponent, root, container, viewPager, sivExerciseCover, scrollView, toolbar, titleText, subtitleText, tvExerciseInstructionEquipment, authorText, tvExerciseInstructionTempo, descriptionText, viewFlipper, videoView);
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
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under, and any nonzero value counts as pending.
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
