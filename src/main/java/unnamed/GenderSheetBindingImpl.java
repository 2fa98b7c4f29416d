/*
 * Data binding for a selection sheet that has no variables. The constructor maps four view slots,
 * passes three to SelectionGroupFooterBinding and marks itself dirty. mDirtyFlags is guarded by
 * the instance lock: invalidateAll sets it before requesting a rebind, and executeBindings clears
 * it without updating any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;

public final class GenderSheetBindingImpl extends SelectionGroupFooterBinding {
    /**
     * Assigns slots 1 to 3 to the tagged ids; slot 0 is not listed here.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds3.sheet_container, 1);
        viewsWithIds.put(ViewIds3.esgGenderOptions, 2);
        viewsWithIds.put(ViewIds3.loading, 3);
    }

    /**
     * All bits set until the constructor's invalidateAll leaves only bit 1.
     */
    public long mDirtyFlags = -1;


    public GenderSheetBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Four slots: index 0 plus the three ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private GenderSheetBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 becomes rootLayout, slot 2 the selection group and slot 3 the loading view as a
        // ConstraintLayout; slot 1 is only cast locally.
        super(bindingComponent, view,
                (ConstraintLayout) bindings[0],
                (ValmedexSelectionGroup) bindings[2],
                (ConstraintLayout) bindings[3]);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[1];
        // The root's layout tag is cleared before setRootTag attaches this binding to the view.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
