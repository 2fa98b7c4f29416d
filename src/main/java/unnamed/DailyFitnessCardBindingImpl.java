/*
 * Data-binding class for a fitness card layout with steps, duration and workouts rows. It keeps no
 * data of its own and only tracks whether a rebind is pending. invalidateAll raises the single
 * dirty bit and asks for a rebind, and hasPendingBindings reports that bit. executeBindings clears
 * the bit without touching any view, so one full cycle returns the binding to a clean state.
 */
package unnamed;

/**
 * Binding of view_daily_fitness_card; the layout binds no variables, the views come from the constructor.
 */
public final class DailyFitnessCardBindingImpl extends DailyFitnessCardBinding {
    /**
     * Only bit 0x1 is ever set. Every read and write of this long happens under the binding's own
     * lock, which also keeps a non-volatile long from being seen half-written.
     */
    public long mDirtyFlags;

    public DailyFitnessCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.appcompat.widget.AppCompatImageView ivStepsIcon, androidx.appcompat.widget.AppCompatTextView tvStepsTitle, androidx.appcompat.widget.AppCompatTextView tvStepsValue, androidx.appcompat.widget.AppCompatImageView ivDurationIcon, androidx.appcompat.widget.AppCompatTextView tvDurationTitle, androidx.appcompat.widget.AppCompatTextView tvDurationValue, androidx.appcompat.widget.AppCompatImageView ivWorkoutsIcon, androidx.appcompat.widget.AppCompatTextView tvWorkoutsTitle, androidx.appcompat.widget.AppCompatTextView tvWorkoutsValue, androidx.constraintlayout.widget.ConstraintLayout clStepsContainer, androidx.constraintlayout.widget.ConstraintLayout clStartCardContainer, androidx.constraintlayout.widget.ConstraintLayout clEndCardContainer, android.view.View vSpace, android.view.View vSpace2) {
        super(bindingComponent, root, ivStepsIcon, tvStepsTitle, tvStepsValue, ivDurationIcon, tvDurationTitle, tvDurationValue, ivWorkoutsIcon, tvWorkoutsTitle, tvWorkoutsValue, clStepsContainer, clStartCardContainer, clEndCardContainer, vSpace, vSpace2);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        // Accepts every variable id and stores nothing.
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
}
