/*
 * A data-binding class for the main activity layout that finds its own views. The public
 * constructor runs mapBindings over the root into a five-slot array and hands four of those views
 * to the superclass. The private constructor then tags the root and invalidates, so a first rebind
 * is always requested. Dirty-flag handling is a single bit, set by invalidateAll and cleared by
 * executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.CenteredToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityMainBinding extends MainNavigationBinding {
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	/**
	 * Starts at -1 (all bits set), so a pending rebind is reported even before the constructor's
	 * invalidateAll narrows it to 1.
	 */
	public long dirtyFlags = -1;
	public ActivityMainBinding(View root, DataBindingComponent bindingComponent) {
		// mapBindings fills five slots: 1 to 4 through viewIdMap, and slot 0, which has no
		// viewIdMap entry and is passed on as the container.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
	}
	// Receives the views mapped once from the root so they can be passed to the superclass.
	private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 3 (flContentContainer) is looked up but not passed to the superclass.
		super(bindingComponent, root, ((ConstraintLayout) bindings[0]), ((LinearProgressIndicator) bindings[2]), ((BottomNavigationView) bindings[4]), ((CenteredToolbar) bindings[1]));
		// Clears the layout tag on the resolved container, then setRootTag links this binding to
		// the root view.
		this.container.setTag(null);
		setRootTag(root);
		// Runs after the superclass fields are set, so the requested rebind sees every view.
		invalidateAll();
	}
	static {
		viewIdMap.put(ViewIds3.toolbar, 1);
		viewIdMap.put(ViewIds3.loadingIndicator, 2);
		viewIdMap.put(ViewIds3.flContentContainer, 3);
		viewIdMap.put(ViewIds3.navigation, 4);
	}
	@Override
	public void executeBindings() {
		synchronized(this) {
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
