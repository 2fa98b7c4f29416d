/*
 * Binds the exercise screen layout. A static table places thirteen views by id into slots 1 to 13
 * of a 14-slot array, and the constructor casts each slot to its widget type and hands them to
 * ExerciseBinding. The dirty-flag methods track whether a rebind is pending. No variables or
 * observable fields are bound, so executeBindings only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.valmedex.section.widgets.CenteredToolbar;
import com.valmedex.section.widgets.custom.valmedex_sliders.ValmedexImageSlider;
import com.google.android.material.imageview.ShapeableImageView;

public final class ExerciseBindingImpl extends ExerciseBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 has no entry here,
     * and the constructor reads that slot as the ScrollView.
     */
    public static final SparseIntArray idViewMap;

    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(ViewIds.container, 1);
        idViewMap.put(ViewIds.toolbar, 2);
        idViewMap.put(ViewIds.vfExerciseMediaContainer, 3);
        idViewMap.put(ViewIds.sivExerciseCover, 4);
        idViewMap.put(ViewIds.isExerciseSlider, 5);
        idViewMap.put(ViewIds.video_view, 6);
        idViewMap.put(ViewIds.tvExerciseTitle, 7);
        idViewMap.put(ViewIds.tvExerciseEffort, 8);
        idViewMap.put(ViewIds.llExerciseInstructions, 9);
        idViewMap.put(ViewIds.tvExerciseInstructionTempo, 10);
        idViewMap.put(ViewIds.tvExerciseInstructionRest, 11);
        idViewMap.put(ViewIds.tvExerciseInstructionEquipment, 12);
        idViewMap.put(ViewIds.tvExerciseDescription, 13);
    }

    /**
     * Starts at -1 with all bits set, and the constructor then sets it to 1 through invalidateAll;
     * any non-zero value counts as a pending rebind.
     */
    public long dirtyFlags = -1L;

    public ExerciseBindingImpl(View view, DataBindingComponent component) {
        // The count of 14 covers slots 0 through 13, which the cast list below reads.
        this(view, component, ViewDataBinding.mapBindings(component, view, 14, null, idViewMap));
    }

    private ExerciseBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (ConstraintLayout) bindings[1], (ValmedexImageSlider) bindings[5],
                (ShapeableImageView) bindings[4], (ScrollView) bindings[0], (CenteredToolbar) bindings[2],
                (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[7],
                (ViewFlipper) bindings[3], (VideoView) bindings[6]);
        // type check only; this view is not kept by the binding
        LinearLayoutCompat instructions = (LinearLayoutCompat) bindings[9];
        this.scrollView.setTag(null);
        this.setRootTag(view);
        // Marks the binding dirty and requests a rebind right after construction, so the first
        // executeBindings has a flag to clear.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, because this binding observes nothing.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId without storing the value.
        return true;
    }
}
