/*
 * Binds a layout of three ConstraintLayouts, five MaterialButtons and three text views from a root
 * view into typed parent fields. The public constructor has mapBindings fill a 15-slot array using
 * VIEWS_BY_ID. The private constructor casts those slots, clears panel3's tag, stores this binding
 * on the root and calls invalidateAll. No variables are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear the dirty flag under the
 * instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class FitnessProgramSignupBinding extends ButtonGridBinding {
    /**
     * Ids take slots 1 to 14; with the root at slot 0, this gives the array size of 15 used in the
     * public constructor.
     */
    public static final SparseIntArray VIEWS_BY_ID;
    /**
     * -1 keeps a binding pending from creation until executeBindings first clears it.
     */
    public long dirtyFlags = -1;

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_BY_ID = sparseIntArray;
        sparseIntArray.put(ViewIds.clFitnessProgramSignupNoCustomPlanContainer, 1);
        VIEWS_BY_ID.put(ViewIds.tvFitnessProgramSignupNoCustomPlanTitle, 2);
        VIEWS_BY_ID.put(ViewIds.tvFitnessProgramSignupNoCustomPlanDesc1, 3);
        VIEWS_BY_ID.put(ViewIds.tvFitnessProgramSignupNoCustomPlanDesc2, 4);
        VIEWS_BY_ID.put(ViewIds.btnStartProgram, 5);
        VIEWS_BY_ID.put(ViewIds.btnRejectProgram, 6);
        VIEWS_BY_ID.put(ViewIds.clFitnessProgramSignupWithCustomPlanContainer, 7);
        VIEWS_BY_ID.put(ViewIds.ivFitnessProgramSignupWithCustomIcon, 8);
        VIEWS_BY_ID.put(ViewIds.tvFitnessProgramSignupWithCustomPlanTitle, 9);
        VIEWS_BY_ID.put(ViewIds.tvFitnessProgramSignupWithCustomPlanDesc1, 10);
        VIEWS_BY_ID.put(ViewIds.tvFitnessProgramSignupWithCustomPlanDesc2, 11);
        VIEWS_BY_ID.put(ViewIds.btnJoinProgram, 12);
        VIEWS_BY_ID.put(ViewIds.btnReplaceProgram, 13);
        VIEWS_BY_ID.put(ViewIds.btnDeclineProgram, 14);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public FitnessProgramSignupBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEWS_BY_ID));
    }

    /**
     * Argument order differs from slot order. The buttons are passed as slots 14, 12, 6, 13 and 5,
     * that is btnDeclineProgram, btnJoinProgram, btnRejectProgram, btnReplaceProgram and
     * btnStartProgram. A new view therefore needs both a map entry and the matching position here.
     */
    private FitnessProgramSignupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[14], (MaterialButton) bindings[12], (MaterialButton) bindings[6], (MaterialButton) bindings[13], (MaterialButton) bindings[5], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
        this.panel3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is set under the lock before requestRebind, so a check through hasPendingBindings
     * after this call reports pending work.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
