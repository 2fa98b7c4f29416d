/*
 * Binds a finish-screen layout of 15 views that has no bound variables. The constructor maps views
 * by id into slots, casts them into the parent binding and starts dirty, so a first rebind is
 * requested. The dirty flag is the only state: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. Each read and
 * write of the flag happens under the instance lock.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ActivityMydayMentalExerciseFinishBindingImpl extends MentalExerciseFinishBinding {
    /**
     * Nonzero means a rebind is pending. The constructor sets it to -1 and then immediately to 1
     * through invalidateAll.
     */
    public long mDirtyFlags;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slots run 1 to 14; slot 0 is
     * not listed here and holds the ConstraintLayout cast in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds3.loadingIndicator, 1);
        sViewsWithIds.put(ViewIds3.nsvScroll, 2);
        sViewsWithIds.put(ViewIds3.ivMentalExerciseCover, 3);
        sViewsWithIds.put(ViewIds3.ivMentalExerciseShadowCover, 4);
        sViewsWithIds.put(ViewIds3.ivMentalExerciseHeader, 5);
        sViewsWithIds.put(ViewIds3.tvMentalExerciseFinishTitle, 6);
        sViewsWithIds.put(ViewIds3.tvMentalExerciseFinishCreator, 7);
        sViewsWithIds.put(ViewIds3.llMentalExerciseInstructions, 8);
        sViewsWithIds.put(ViewIds3.tvMentalExerciseInstructionTempo, 9);
        sViewsWithIds.put(ViewIds3.tvMentalExerciseDifficulty, 10);
        sViewsWithIds.put(ViewIds3.tvMentalExerciseDuration, 11);
        sViewsWithIds.put(ViewIds3.llMentalExerciseFinishCtaContainer, 12);
        sViewsWithIds.put(ViewIds3.btnShareOption, 13);
        sViewsWithIds.put(ViewIds3.btnContinueOption, 14);
    }

    public ActivityMydayMentalExerciseFinishBindingImpl(View view, DataBindingComponent bindingComponent) {
        // mapBindings returns 15 views by slot. The casts below must use the same slot numbers, for
        // example slot 14 is btnContinueOption and slot 13 is btnShareOption.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
    }

    private ActivityMydayMentalExerciseFinishBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArrMapBindings) {
        // Each cast must match the type of the view in that slot. If a layout change moves or
        // retypes a view, the cast throws ClassCastException or the wrong view is bound.
        super(bindingComponent, view, (com.google.android.material.button.MaterialButton) objArrMapBindings[14], (com.google.android.material.button.MaterialButton) objArrMapBindings[13], (ConstraintLayout) objArrMapBindings[0], (androidx.appcompat.widget.AppCompatImageView) objArrMapBindings[3], (ConstraintLayout) objArrMapBindings[12], (com.google.android.material.progressindicator.LinearProgressIndicator) objArrMapBindings[1], (androidx.appcompat.widget.AppCompatTextView) objArrMapBindings[10], (androidx.appcompat.widget.AppCompatTextView) objArrMapBindings[11], (androidx.appcompat.widget.AppCompatTextView) objArrMapBindings[7], (androidx.appcompat.widget.AppCompatTextView) objArrMapBindings[6], (androidx.appcompat.widget.AppCompatTextView) objArrMapBindings[9]);
        // -1 sets every flag bit. invalidateAll right after replaces it with 1, so
        // hasPendingBindings is true until the first executeBindings.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables or expressions to apply, so running the binding only clears
            // the pending flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold the instance
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts any variable id and stores nothing; the class has no variable fields.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a change never marks the binding dirty.
        return false;
    }
}
