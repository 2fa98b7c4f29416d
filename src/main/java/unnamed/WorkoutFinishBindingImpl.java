/*
 * Binding for the workout finish layout with no bound variables. The public constructor collects
 * the layout's views into a 14-slot array with ViewDataBinding.mapBindings. The private
 * constructor hands them to the base class by slot, then tags the root and schedules a first
 * rebind. executeBindings only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexConfirmationItem;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class WorkoutFinishBindingImpl extends  ConfirmationItemsBinding  {

    /**
     * Maps each view id to its slot in the bindings array, using slots 1 to 13.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds3.loadingIndicator, 1);
        VIEW_IDS.put(ViewIds3.nsvScroll, 2);
        VIEW_IDS.put(ViewIds3.ivWorkoutCover, 3);
        VIEW_IDS.put(ViewIds3.ivWorkoutShadowCover, 4);
        VIEW_IDS.put(ViewIds3.ivHeader, 5);
        VIEW_IDS.put(ViewIds3.tvWorkoutFinishTitle, 6);
        VIEW_IDS.put(ViewIds3.tvWorkoutFinishCreator, 7);
        VIEW_IDS.put(ViewIds3.vWorkoutFinishTime, 8);
        VIEW_IDS.put(ViewIds3.vWorkoutFinishCalories, 9);
        VIEW_IDS.put(ViewIds3.vWorkoutFinishIntensity, 10);
        VIEW_IDS.put(ViewIds3.llWorkoutFinishCtaContainer, 11);
        VIEW_IDS.put(ViewIds3.btnShareOption, 12);
        VIEW_IDS.put(ViewIds3.btnContinueOption, 13);
    }
    /**
     * Starts nonzero, but the constructor's invalidateAll sets it to 0x1 and executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags = -1L;
    public WorkoutFinishBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 14 is the slot count: one more than the highest mapped slot, 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }
    private WorkoutFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot: 13 and 12 are the continue and share buttons, 11 the CTA
        // container, 1 the loading indicator, 3 the cover image, 7 and 6 creator and title. The
        // calories, intensity and time items go in slot order 9, 10, 8.
        super(bindingComponent, root, (MaterialButton) bindings[13],
                (MaterialButton) bindings[12],
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[3],
                (ConstraintLayout) bindings[11],
                (LinearProgressIndicator) bindings[1],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[6],
                (ValmedexConfirmationItem) bindings[9],
                (ValmedexConfirmationItem) bindings[10],
                (ValmedexConfirmationItem) bindings[8]);

        // Clears the container's tag, then setRootTag stores this binding on the root so it can be
        // found from the view.
        container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the pending flag, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
