/*
 * Binds a bottom-sheet filter layout that has no variables or expressions of its own. The
 * constructor resolves nine view slots and passes the root, three selection groups and the
 * included button-bar binding to the parent. Lifecycle owner, invalidation and execution are
 * forwarded to that included binding, so both are refreshed together. dirtyFlags holds this
 * binding's own pending state; it counts as pending while either flags are set or the child has
 * pending work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;

public final class BottomsheetExploreMeditationSearchFiltersBindingImpl extends FilterSheetBinding {

	/**
	 * Holds nine slots; the root is at slot 0, the inner container at slot 1 and the include at
	 * slot 2.
	 */
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	/**
	 * Maps each view id to its slot index (3 to 8) for mapBindings; slots 4, 6 and 8 become the
	 * selection groups.
	 */
	public static final SparseIntArray viewIds;

	static {
		includedLayouts = new ViewDataBinding.IncludedLayouts(9);
		// The include inside slot 1 is bound to slot 2, which the constructor passes to the parent
		// as actionButtons.
		includedLayouts.setIncludes(1, new String[]{"layout_done_clear_bar"}, new int[]{2}, new int[]{ResourceIds.layout_done_clear_bar});
		viewIds = new SparseIntArray();
		viewIds.put(ViewIds3.tvSearchFilterCategoryTitle, 3);
		viewIds.put(ViewIds3.esgCategoryFilters, 4);
		viewIds.put(ViewIds3.tvSearchFilterDifficultyTitle, 5);
		viewIds.put(ViewIds3.esgDifficultyFilters, 6);
		viewIds.put(ViewIds3.tvSearchFilterDurationTitle, 7);
		viewIds.put(ViewIds3.esgDurationFilters, 8);
	}

	/**
	 * Bit 2 is set by invalidateAll and bit 1 by onFieldChange; zero means nothing is pending.
	 */
	public long dirtyFlags;

	public BottomsheetExploreMeditationSearchFiltersBindingImpl(View view, DataBindingComponent component) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 9, includedLayouts, viewIds));
	}

	private BottomsheetExploreMeditationSearchFiltersBindingImpl(DataBindingComponent c, View vw, Object[] objs) {
		super(c, vw, (ConstraintLayout) objs[0], (ValmedexSelectionGroup) objs[4], (ValmedexSelectionGroup) objs[6], (ValmedexSelectionGroup) objs[8], (BottomSheetButtonsBinding) objs[2]);
		this.dirtyFlags = -1L;
		// Clears the layout tags that mapBindings used to find these views.
		this.filterRoot.setTag(null);
		// Registers actionButtons as a child, so its rebind requests go through this binding.
		this.setContainedBinding(this.actionButtons);
		((ConstraintLayout) objs[1]).setTag(null);
		this.setRootTag(vw);
		// Overwrites the initial -1 with bit 2, invalidates the child and schedules a rebind.
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		// Only clears the flags, because this layout binds no expressions; the real work is
		// running the child's pending bindings.
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
		ViewDataBinding.executeBindingsOn(this.actionButtons);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		return this.actionButtons.hasPendingBindings();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2L;
		}
		this.actionButtons.invalidateAll();
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int viewId, Object localVar, int bindingComponentId) {
		// Only local field id 0 with property id 0 sets bit 1 and reports a change; any other id
		// returns false, so no rebind follows.
		if(viewId != 0) return false;
		BottomSheetButtonsBinding vm = (BottomSheetButtonsBinding) localVar;
		boolean modified = false;
		if(bindingComponentId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1;
			}
			modified = true;
		}
		return modified;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycle) {
		super.setLifecycleOwner(lifecycle);
		this.actionButtons.setLifecycleOwner(lifecycle);
	}

	@Override
	public final boolean setVariable(int id, Object variable) {
		return true;
	}
}
