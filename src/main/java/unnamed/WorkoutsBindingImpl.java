/*
 * Implements the workout screen binding's rebind bookkeeping with one long flag guarded by the
 * binding's own lock. invalidateAll sets it and schedules a rebind, hasPendingBindings reports
 * whether it is nonzero, and executeBindings resets it to 0. Setting variables and field changes
 * get fixed answers, so the screen's views are only ever changed through the exposed fields.
 */
package unnamed;

/**
 * The bound views come from the constructor; the layout binds no variables.
 */
public final class WorkoutsBindingImpl extends WorkoutsBinding {
    /**
     * The only state this class adds. It is 0 when no rebind is pending and 1 after invalidateAll.
     */
    public long mDirtyFlags;

    public WorkoutsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.constraintlayout.widget.ConstraintLayout container, androidx.core.widget.NestedScrollView nestedScrollView, androidx.constraintlayout.widget.ConstraintLayout clWorkoutHeader, android.widget.ImageView ivWorkoutCover, android.widget.TextView tvWorkoutTitle, android.widget.TextView tvWorkoutSubtitle, android.widget.TextView tvWorkoutCreator, com.valmedex.section.widgets.custom.valmedex_header.ValmedexFitnessHeader fitnessHeader, com.google.android.material.switchmaterial.SwitchMaterial swWorkoutToggle, androidx.recyclerview.widget.RecyclerView rvWorkouts, androidx.constraintlayout.widget.ConstraintLayout clToolbarBackground, android.view.View toolbarShadow, androidx.constraintlayout.widget.ConstraintLayout clToolbarContainer, android.widget.ImageView btnBackOption, android.widget.ImageView btnSaveOption, android.widget.LinearLayout llWorkoutCtaContainer, com.google.android.material.button.MaterialButton btnPrimaryAction, com.google.android.material.button.MaterialButton btnSecondaryAction, com.google.android.material.progressindicator.LinearProgressIndicator loadingIndicator) {
        super(bindingComponent, root, container, nestedScrollView, clWorkoutHeader, ivWorkoutCover, tvWorkoutTitle, tvWorkoutSubtitle, tvWorkoutCreator, fitnessHeader, swWorkoutToggle, rvWorkouts, clToolbarBackground, toolbarShadow, clToolbarContainer, btnBackOption, btnSaveOption, llWorkoutCtaContainer, btnPrimaryAction, btnSecondaryAction, loadingIndicator);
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
            // The comparison runs inside the lock, so the answer reflects the latest write from
            // invalidateAll or executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        // Reports every id as handled and keeps nothing, since no variable exists to set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this pass does, which makes a later hasPendingBindings call
            // return false.
            mDirtyFlags = 0;
        }
    }
}
