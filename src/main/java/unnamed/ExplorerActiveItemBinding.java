/*
 * A data-binding class for a progress item layout (a container, a progress indicator and a title)
 * with no bound variables. Views are passed in already resolved, and one dirty bit, set by
 * invalidateAll and cleared by executeBindings, is its only state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ExplorerActiveItemBinding extends ProgressLayoutBinding {
	/**
	 * Static view-ID-to-slot table shared by all instances.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	public long dirtyFlags;
	public ExplorerActiveItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout clLayoutContainer, LinearProgressIndicator lpiExploreActiveItemProgress, AppCompatTextView tvExploreActiveItemProgressTitle) {
		super(bindingComponent, root, clLayoutContainer, lpiExploreActiveItemProgress, tvExploreActiveItemProgressTitle);
	}
	static {
		// Slot 1, ivExploreActiveItemProgress, is mapped but has no constructor parameter; the
		// container is passed in but not mapped.
		viewIdMap.put(ViewIds3.ivExploreActiveItemProgress, 1);
		viewIdMap.put(ViewIds3.tvExploreActiveItemProgressTitle, 2);
		viewIdMap.put(ViewIds3.lpiExploreActiveItemProgress, 3);
	}
	@Override
	public void executeBindings() {
		synchronized(this) {
			// No expressions exist, so binding only resets the pending flag.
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
				// Marks the whole layout dirty with one bit, then requests a rebind outside the
				// lock.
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
