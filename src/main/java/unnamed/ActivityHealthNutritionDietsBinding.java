/*
 * Binds a screen with a back button, a save button, a title, a selection group and a progress
 * indicator. The public constructor has ViewDataBinding.mapBindings walk the root and fill a
 * 9-slot array, placing views found by id through VIEWS_BY_ID. The private constructor casts those
 * slots into the parent's typed fields, stores this binding on the root, and calls invalidateAll
 * so the first rebind is requested at once. No variables or observable fields are bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityHealthNutritionDietsBinding extends SelectionLayoutBinding {
    /**
     * Id-to-slot map read by mapBindings; slots 1 to 8 plus the root at slot 0 give the array size
     * of 9.
     */
    public static final SparseIntArray VIEWS_BY_ID;
    /**
     * -1 marks every bit dirty from creation, so hasPendingBindings is true before the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_BY_ID = sparseIntArray;
        sparseIntArray.put(ViewIds.svRoot, 1);
        VIEWS_BY_ID.put(ViewIds.tvFoodPreferencesTitle, 2);
        VIEWS_BY_ID.put(ViewIds.esgOptions, 3);
        VIEWS_BY_ID.put(ViewIds.clToolbarContainer, 4);
        VIEWS_BY_ID.put(ViewIds.btnBackOption, 5);
        VIEWS_BY_ID.put(ViewIds.tvTitle, 6);
        VIEWS_BY_ID.put(ViewIds.btnSaveOption, 7);
        VIEWS_BY_ID.put(ViewIds.loadingIndicator, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public ActivityHealthNutritionDietsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEWS_BY_ID));
    }

    /**
     * Slots follow VIEWS_BY_ID: btnBackOption was put at 5 and btnSaveOption at 7, so bindings[5]
     * and bindings[7] become the two image buttons in that order. Slot 0 has no id in the map and
     * is cast to ConstraintLayout.
     */
    private ActivityHealthNutritionDietsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageButton) bindings[5], (AppCompatImageButton) bindings[7], (ConstraintLayout) bindings[0], (ValmedexSelectionGroup) bindings[3], (LinearProgressIndicator) bindings[8], (AppCompatTextView) bindings[6]);
        this.container.setTag(null);
        // Stores this binding as a tag on the root view, so it can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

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
