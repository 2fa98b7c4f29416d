/*
 * Data binding for a filter layout with two selection groups and an included done/clear bar
 * binding. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each act on
 * this binding's own state and then on includedBinding. This keeps the two bindings in step.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;

public final class SearchFilterBinding extends ValmedexSelectionBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit 1 is set when the included binding reports a change, and bit 2 is set by invalidateAll.
     * Only zero versus non-zero is tested.
     */
    public long mDirtyFlags;

    static {
        // Seven slots. The include at slot 1 places layout_done_clear_bar into slot 2, and the id
        // table below claims slots 3 to 6.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_done_clear_bar"}, new int[]{2}, new int[]{ResourceIds.layout_done_clear_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(ViewIds3.tvSearchFilterCategoryTitle, 3);
        VIEWS_WITH_IDS.put(ViewIds3.esgCategoryFilters, 4);
        VIEWS_WITH_IDS.put(ViewIds3.tvSearchFilterReadingTimeTitle, 5);
        VIEWS_WITH_IDS.put(ViewIds3.esgReadingTimeFilters, 6);
    }

    public SearchFilterBinding(DataBindingComponent component, View view, ConstraintLayout constraintLayout,
                          ValmedexSelectionGroup esgCategoryFilters, ValmedexSelectionGroup esgReadingTimeFilters, BottomSheetButtonsBinding bottomSheetButtonsBinding) {
        super(component, view, constraintLayout, esgCategoryFilters, esgReadingTimeFilters, bottomSheetButtonsBinding);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // The included binding keeps its own pending state, so it is executed here as well.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flag is
        // zero.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the included binding, is observed. With field id 0 it sets bit 1 and
        // reports the change; any other field id is ignored.
        switch(i) {
            case 0:
                BottomSheetButtonsBinding bottomSheetButtonsBinding = (BottomSheetButtonsBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding shares this binding's lifecycle owner.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
