/*
 * Binds a toolbar-and-search list layout that has no variables or expressions. The constructor
 * maps five slots and passes the root, list, search input and toolbar to the parent; slot 3
 * (refresh) is mapped but not passed. The rest is one dirty bit, set by invalidateAll and cleared
 * by executeBindings, with no observed fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmedex.section.widgets.CenteredToolbar;
import com.valmedex.section.widgets.InputLayout;

public final class ToolbarSearchListBinding extends ActivityCommunityProfileGroupsBinding {

	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(ViewIds3.toolbar, 1);
		viewIds.put(ViewIds3.search, 2);
		viewIds.put(ViewIds3.refresh, 3);
		viewIds.put(ViewIds3.rv_list, 4);
	}

	public long dirtyFlags;

	public ToolbarSearchListBinding(View view, DataBindingComponent component) {
		// No included layouts, so null is passed instead of an IncludedLayouts table.
		this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
	}

	private ToolbarSearchListBinding(DataBindingComponent c, View vw, Object[] objs) {
		super(c, vw, (ConstraintLayout) objs[0], (RecyclerView) objs[4], (InputLayout) objs[2], (CenteredToolbar) objs[1]);
		this.dirtyFlags = -1L;
		// Clears the layout tag mapBindings used to find the root container.
		this.container.setTag(null);
		this.setRootTag(vw);
		// Replaces the initial -1 with 1 and schedules the first rebind.
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int viewId, Object localVar, int bindingComponentId) {
		return false;
	}

	@Override
	public final boolean setVariable(int id, Object variable) {
		return true;
	}
}
