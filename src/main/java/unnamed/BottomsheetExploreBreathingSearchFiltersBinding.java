/*
 * Binds a filter bottom sheet made of a constraint layout, four selection groups with their
 * titles, and an included footer layout. The parent receives the four groups in a different order
 * from the constructor's parameters. The footer is a child binding: executing, checking for
 * pending work, invalidating and setting a lifecycle owner are all passed on to it. A change the
 * footer reports sets bit 0x1 in this binding's flag word, and a full invalidate sets bit 0x2.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;

public final class BottomsheetExploreBreathingSearchFiltersBinding extends SelectionGroupsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewIdMap;
    /**
     * Bit 0x2 is set by invalidateAll and bit 0x1 by a footer change; executeBindings clears both.
     */
    public long mDirtyFlags;

    static {
        // The array has eleven slots. Slot 1 holds the include, which puts layout_done_clear_bar
        // in slot 2, and slots 3 to 10 come from sViewIdMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(1, new String[]{"layout_done_clear_bar"}, new int[]{2}, new int[]{LayoutIds.layout_done_clear_bar});
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(ViewIds.tvSearchFilterCategoryTitle, 3);
        sViewIdMap.put(ViewIds.esgCategoryFilters, 4);
        sViewIdMap.put(ViewIds.tvSearchFilterDifficultyTitle, 5);
        sViewIdMap.put(ViewIds.esgDifficultyFilters, 6);
        sViewIdMap.put(ViewIds.tvSearchFilterBreathingPatternTitle, 7);
        sViewIdMap.put(ViewIds.esgBreathingPatternFilters, 8);
        sViewIdMap.put(ViewIds.tvSearchFilterDurationTitle, 9);
        sViewIdMap.put(ViewIds.esgDurationFilters, 10);
    }

    public BottomsheetExploreBreathingSearchFiltersBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout, ValmedexSelectionGroup esgDifficultyFilters, ValmedexSelectionGroup esgDurationFilters, ValmedexSelectionGroup esgBreathingPatternFilters, ValmedexSelectionGroup esgCategoryFilters, BottomSheetButtonsBinding footer) {
        // Groups A to D are the pattern, category, difficulty and duration groups, as the filter sheet fills them.
        super(bindingComponent, root, constraintLayout, esgBreathingPatternFilters, esgCategoryFilters, esgDifficultyFilters, esgDurationFilters, footer);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The footer is executed after this binding's flags are cleared, so the footer's own
        // pending changes are applied as well.
        executeBindingsOn(footer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work whenever the footer has any, even if this binding's own flags are
        // clear.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The footer is invalidated as well, before a rebind of this binding is requested.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the footer; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeFooter((BottomSheetButtonsBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeFooter(BottomSheetButtonsBinding Footer, int fieldId) {
        // Only field id 0 marks bit 0x1. It returns true so that a rebind follows, and any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the footer follows the same lifecycle as this binding.
        footer.setLifecycleOwner(lifecycleOwner);
    }
}
