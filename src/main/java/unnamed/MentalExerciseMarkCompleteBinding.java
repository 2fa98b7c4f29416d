/*
 * Data-binding class for a dialog with a title, level text, seek bar and mark-complete button; it
 * binds no variables and only tracks a pending-rebind flag. invalidateAll sets the flag and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it under the same
 * lock without changing any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class MentalExerciseMarkCompleteBinding extends ItemDialogBinding {

    /**
     * Gives the four named views slots 1 to 4 in the array filled by mapBindings, leaving slot 0
     * for the root.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    public long mDirtyFlags;

    static {
        VIEW_INDEXES.put(ViewIds3.tvMentalExerciseMarkCompleteTitle, 1);
        VIEW_INDEXES.put(ViewIds3.tvMentalExerciseMarkCompleteLevel, 2);
        VIEW_INDEXES.put(ViewIds3.sbMentalExerciseMarkCompleteIndicator, 3);
        VIEW_INDEXES.put(ViewIds3.btnMentalExerciseMarkComplete, 4);
    }

    public MentalExerciseMarkCompleteBinding(DataBindingComponent bindingComponent, View root, MaterialButton button,
            ConstraintLayout layout, AppCompatSeekBar seekBar, AppCompatTextView levelView,
            AppCompatTextView titleView) {
        super(bindingComponent, root, button, layout, seekBar, levelView, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
