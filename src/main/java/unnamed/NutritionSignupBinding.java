/*
 * Data-binding class for a nutrition-program signup bottom sheet with a title, two description
 * texts and join and decline buttons. Its only state is a dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class NutritionSignupBinding extends BottomSheetSignupBinding {

    // --- DATA BINDING INTERNALS ---
    public static final SparseIntArray sViewsWithIds;
    static {
        // Pairs five view ids with binding slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds3.tvNutritionProgramSignupTitle, 1);
        sViewsWithIds.put(ViewIds3.tvNutritionProgramSignupDesc1, 2);
        sViewsWithIds.put(ViewIds3.tvNutritionProgramSignupDesc2, 3);
        sViewsWithIds.put(ViewIds3.btnJoinProgram, 4);
        sViewsWithIds.put(ViewIds3.btnDeclineProgram, 5);
    }

   
    /**
     * Starts at 0, and the constructor does not call invalidateAll, so a new instance has no
     * pending bindings.
     */
    public long mDirtyFlags;

    

    /**
     * Views arrive already resolved and go straight to the superclass; unlike the other bindings
     * here, the root view comes first and the binding component third.
     */
    public NutritionSignupBinding(final View rootView, final ConstraintLayout container, final DataBindingComponent bindingComponent,final MaterialButton btnJoinMaterialButton, final MaterialButton btnDeclineMaterialButton) {
        super(
                rootView,
                container,
                bindingComponent,
                btnJoinMaterialButton,
                btnDeclineMaterialButton
        );

    }

    /**
     * Clears the flag under the lock; no view is changed.
     */
    public final void executeBindings() {

        synchronized(this) {
            mDirtyFlags = 0;
        }

    }

    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {

        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every field, so an observed change never sets the flag.
     */
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;

    }
}
