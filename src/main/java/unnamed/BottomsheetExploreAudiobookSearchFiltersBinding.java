/*
 * Binds the audiobook search filter bottom sheet, whose only bound content is an included header
 * binding for a done/clear bar. Every binding step is forwarded to that header: executeBindings
 * runs it, hasPendingBindings asks it, invalidateAll invalidates it and setLifecycleOwner passes
 * the owner down. In mDirtyFlags, the value 2 marks a full invalidation and bit 1 marks a change
 * reported for the header.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;

public final class BottomsheetExploreAudiobookSearchFiltersBinding extends SelectionGroupBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        // The view in slot 1 includes layout_done_clear_bar, and that layout's binding goes into
        // slot 2 of the 5-slot array. Slots 3 and 4 below hold the duration title and the filter
        // group.
        includedLayouts.setIncludes(1, new String[]{"layout_done_clear_bar"}, new int[]{2}, new int[]{ResourceIds.layout_done_clear_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds3.tvSearchFilterDurationTitle, 3);
        sparseIntArray.put(ViewIds3.esgDurationFilters, 4);
    }

    public BottomsheetExploreAudiobookSearchFiltersBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout layout, ValmedexSelectionGroup durationFilters, BottomSheetButtonsBinding header) {
        super(dataBindingComponent, view, layout, durationFilters, header);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The header's bindings run in the same pass, after this binding's own flags are cleared.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so pending work in the header alone makes this binding report
        // pending.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        boolean changed = false;
        if (i != 0) {
            return false;
        }
        BottomSheetButtonsBinding binding = (BottomSheetButtonsBinding) obj;
        // Only local field 0 with field id 0 records a change. For example, onFieldChange(0,
        // header, 0) sets bit 1 and returns true, while onFieldChange(1, header, 0) returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
