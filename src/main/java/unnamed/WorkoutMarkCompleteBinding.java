/*
 * Binding for the mark-complete workout dialog with no data variables. The constructor takes views
 * already found and passes them to DialogWorkoutCompleteBinding unchanged. dirtyFlags, guarded by
 * synchronized(this), records a pending rebind from invalidateAll until executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem;
import com.google.android.material.button.MaterialButton;

public final class WorkoutMarkCompleteBinding extends DialogWorkoutCompleteBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public WorkoutMarkCompleteBinding(DataBindingComponent component, View root, MaterialButton btnWorkoutMarkComplete, ConstraintLayout rootLayout, AppCompatSeekBar sbWorkoutMarkCompleteIndicator, AppCompatTextView tvWorkoutMarkCompleteTitle, ValmedexMenuItem vWorkoutMarkCompleteDateTime, ValmedexMenuItem vWorkoutMarkCompleteDuration) {
        // No flag is set here, so dirtyFlags starts at 0 and hasPendingBindings returns false
        // until invalidateAll runs.
        super(component, root, btnWorkoutMarkComplete, rootLayout, sbWorkoutMarkCompleteIndicator, tvWorkoutMarkCompleteTitle, vWorkoutMarkCompleteDateTime, vWorkoutMarkCompleteDuration);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The flag is set before the rebind is requested, so the scheduled bind finds it set and
        // clears it.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and dropped.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False: no observed field ever triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is the whole bind; no view values change.
            this.dirtyFlags = 0;
        }
    }

    static {
        // Ids take slots 1 to 7; none takes slot 0.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(ViewIds3.tvWorkoutMarkCompleteTitle, 1);
        sparseIntArray.put(ViewIds3.tvWorkoutMarkCompleteLevel, 2);
        sparseIntArray.put(ViewIds3.sbWorkoutMarkCompleteIndicator, 3);
        sparseIntArray.put(ViewIds3.vValmedexMenuItemSeparator, 4);
        sparseIntArray.put(ViewIds3.vWorkoutMarkCompleteDateTime, 5);
        sparseIntArray.put(ViewIds3.vWorkoutMarkCompleteDuration, 6);
        sparseIntArray.put(ViewIds3.btnWorkoutMarkComplete, 7);
    }
}
