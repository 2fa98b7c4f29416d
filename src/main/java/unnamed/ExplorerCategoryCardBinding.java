/*
 * A data-binding class for a category card layout with three text views in a ConstraintLayout and
 * no bound variables. Views are passed in already resolved. A single dirty bit, set by
 * invalidateAll and cleared by executeBindings, is the only runtime state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ExplorerCategoryCardBinding extends StatsTextBinding {
	/**
	 * Static view-ID-to-slot table shared by every instance. It maps the three text views but not
	 * categoryBaseLayout.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	public long dirtyFlags;
	public ExplorerCategoryCardBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout categoryBaseLayout, AppCompatTextView tvExplorerCategoryCardAmount, AppCompatTextView tvExplorerCategoryCardOption, AppCompatTextView tvExplorerCategoryCardTitle) {
		super(bindingComponent, root, categoryBaseLayout, tvExplorerCategoryCardAmount, tvExplorerCategoryCardOption, tvExplorerCategoryCardTitle);
	}
	static {
		// Slot order is title, amount, option, which differs from the constructor's parameter
		// order.
		viewIdMap.put(ViewIds3.tvExplorerCategoryCardTitle, 1);
		viewIdMap.put(ViewIds3.tvExplorerCategoryCardAmount, 2);
		viewIdMap.put(ViewIds3.tvExplorerCategoryCardOption, 3);
	}
	@Override
	public void executeBindings() {
		synchronized(this) {
			// Nothing to evaluate, so the bindings only clear the flag.
			this.dirtyFlags = 0;
		}
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// One bit stands for the whole layout; the rebind request runs outside the lock.
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}
	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}
}
