/*
 * Binds a filter layout whose root holds one included bar layout and eight more views, mapped into
 * an 11-slot array. The root, four ValmedexSelectionGroup views and the included binding are
 * passed to the parent. The included binding is registered as a child. Invalidation, pending
 * checks, rebinding and lifecycle owner changes are each forwarded to it after this binding's own
 * dirty flags are handled.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;

public final class SearchFiltersBinding extends BottomsheetExploreRecipesSearchFiltersBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includedLayouts;
        // The view in slot 1 contains an include of layout_done_clear_bar whose binding lands in
        // slot 2. Slots 3 to 10 come from viewIdMap, and slot 0 is the root.
        includedLayouts.setIncludes(1, new String[]{"layout_done_clear_bar"}, new int[]{2}, new int[]{ResourceIds.layout_done_clear_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(ViewIds3.tvSearchFilterMealTitle, 3);
        viewIdMap.put(ViewIds3.esgMealFilters, 4);
        viewIdMap.put(ViewIds3.tvSearchFilterPreparationTitle, 5);
        viewIdMap.put(ViewIds3.esgPreparationFilters, 6);
        viewIdMap.put(ViewIds3.tvSearchFilterDietTitle, 7);
        viewIdMap.put(ViewIds3.esgDietFilters, 8);
        viewIdMap.put(ViewIds3.tvSearchFilterCaloriesTitle, 9);
        viewIdMap.put(ViewIds3.esgCaloriesFilters, 10);
    }

    public SearchFiltersBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, viewIdMap));
    }

    private SearchFiltersBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(dataBindingComponent, view, (ConstraintLayout) mapBindings[0], (ValmedexSelectionGroup) mapBindings[8], (ValmedexSelectionGroup) mapBindings[6], (ValmedexSelectionGroup) mapBindings[4], (ValmedexSelectionGroup) mapBindings[10], (BottomSheetButtonsBinding) mapBindings[2]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
        // Registering headerView as a contained binding ties its rebinding to this one.
        setContainedBinding(this.headerView);
        ((ConstraintLayout) mapBindings[1]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock. The included binding is asked only when they
            // are clear.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the invalidate-all flag, separate from bit 1, which onFieldChange sets.
            this.dirtyFlags = 2;
        }
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0 with field id 0 sets bit 1. Any other change is ignored and returns
        // false.
        if (i != 0) {
            return false;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included bar's pending bindings after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(this.headerView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as this one.
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
