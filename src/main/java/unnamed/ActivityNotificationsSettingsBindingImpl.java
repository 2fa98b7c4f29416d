/*
 * A data-binding class for the notification-settings layout: a toolbar and a RecyclerView inside a
 * root ConstraintLayout, with no bound variables. Views are handed in already resolved, and a
 * single dirty bit, set by invalidateAll and cleared by executeBindings, is the only state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valmedex.section.widgets.CenteredToolbar;

public final class ActivityNotificationsSettingsBindingImpl extends RecyclerToolbarBinding {
	/**
	 * Static view-ID-to-slot table shared by all instances. It maps only the toolbar and the list,
	 * not the root.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	public long dirtyFlags;
	public ActivityNotificationsSettingsBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootView, RecyclerView notSettings, CenteredToolbar toolbar) {
		// Does not call invalidateAll, so dirtyFlags stays 0 after construction.
		super(bindingComponent, root, rootView, notSettings, toolbar);
	}
	static {
		viewIdMap.put(ViewIds3.toolbar, 1);
		viewIdMap.put(ViewIds3.not_settings, 2);
	}
	@Override
	public void executeBindings() {
		synchronized(this) {
			// No expressions to evaluate, so executing only clears the pending flag.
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
				// Sets one bit for the whole layout; requestRebind runs outside the lock.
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
