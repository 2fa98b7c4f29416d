/*
 * A data-binding class for the explore-browse screen layout that holds no variables or
 * expressions. The static block maps each layout view ID to a binding slot. The constructor
 * receives views that are already resolved and passes them straight to the superclass. The only
 * runtime state is one dirty bit: invalidateAll sets it and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valmedex.section.widgets.AppbarSwipeRefreshLayout;
import com.valmedex.section.widgets.InputLayout;
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexSearchCloudTag;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

public final class ActivityExploreBrowseWorkoutsBindingImpl extends ActivityExploreBrowseWorkoutsBinding {
	/**
	 * Static table from layout view ID to binding slot, shared by every instance and filled once
	 * in the static block with slots 1 to 28.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	/**
	 * Nonzero means a rebind is owed. This constructor never invalidates, so the value stays 0
	 * until invalidateAll runs.
	 */
	public long dirtyFlags;
	public ActivityExploreBrowseWorkoutsBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageButton btnBackOption, AppCompatImageButton btnFilterOption, AppCompatImageButton btnSearchOption, AppCompatImageButton btnSearchBackOption, AppCompatImageButton btnSearchFilterOption, ValmedexSearchCloudTag cgFilters, ConstraintLayout clHeaderContainer, ConstraintLayout clToolbarContainer, FrameLayout flExploreBrowseTabsContainer, CoordinatorLayout listingsContainer, LinearProgressIndicator loadingIndicator, NestedScrollView nsvExploreBrowseContent, RecyclerView rvExploreWorkoutsAll, RecyclerView rvExploreWorkoutsSaved, RecyclerView rvSearchItems, ConstraintLayout clSearchToolbarContainer, ShapeableImageView sivExploreBrowseCover, AppbarSwipeRefreshLayout srlExploreContainer, TabLayout tblExploreBrowseTabs, InputLayout tfSearchEdit, AppCompatTextView tvTitle, AppCompatTextView tvSearchResults) {
		// Views arrive already looked up, so this constructor neither walks the view tree nor tags
		// the root.
		super(bindingComponent, root, btnBackOption, btnFilterOption, btnSearchOption, btnSearchBackOption, btnSearchFilterOption, cgFilters, clHeaderContainer, clToolbarContainer, flExploreBrowseTabsContainer, listingsContainer, loadingIndicator, nsvExploreBrowseContent, rvExploreWorkoutsAll, rvExploreWorkoutsSaved, rvSearchItems, clSearchToolbarContainer, sivExploreBrowseCover, srlExploreContainer, tblExploreBrowseTabs, tfSearchEdit, tvTitle, tvSearchResults);
	}
	static {
		// Some mapped IDs, such as ablAppBar, guidelineRings and searchContainer, have no matching
		// constructor parameter, so only their slot numbers are recorded.
		viewIdMap.put(ViewIds3.listingsContainer, 1);
		viewIdMap.put(ViewIds3.ablAppBar, 2);
		viewIdMap.put(ViewIds3.ctlCollapsingToolbar, 3);
		viewIdMap.put(ViewIds3.clHeaderContainer, 4);
		viewIdMap.put(ViewIds3.loadingIndicator, 5);
		viewIdMap.put(ViewIds3.sivExploreBrowseCover, 6);
		viewIdMap.put(ViewIds3.ivExploreBrowseRings, 7);
		viewIdMap.put(ViewIds3.guidelineRings, 8);
		viewIdMap.put(ViewIds3.clToolbarContainer, 9);
		viewIdMap.put(ViewIds3.btnBackOption, 10);
		viewIdMap.put(ViewIds3.btnFilterOption, 11);
		viewIdMap.put(ViewIds3.btnSearchOption, 12);
		viewIdMap.put(ViewIds3.tvTitle, 13);
		viewIdMap.put(ViewIds3.flExploreBrowseTabsContainer, 14);
		viewIdMap.put(ViewIds3.tblExploreBrowseTabs, 15);
		viewIdMap.put(ViewIds3.srlExploreContainer, 16);
		viewIdMap.put(ViewIds3.nsvExploreBrowseContent, 17);
		viewIdMap.put(ViewIds3.flExploreBrowseContentContainer, 18);
		viewIdMap.put(ViewIds3.rvExploreWorkoutsAll, 19);
		viewIdMap.put(ViewIds3.rvExploreWorkoutsSaved, 20);
		viewIdMap.put(ViewIds3.searchContainer, 21);
		viewIdMap.put(ViewIds3.clSearchToolbarContainer, 22);
		viewIdMap.put(ViewIds3.btnSearchBackOption, 23);
		viewIdMap.put(ViewIds3.btnSearchFilterOption, 24);
		viewIdMap.put(ViewIds3.tfSearchEdit, 25);
		viewIdMap.put(ViewIds3.cgFilters, 26);
		viewIdMap.put(ViewIds3.tvSearchResults, 27);
		viewIdMap.put(ViewIds3.rvSearchItems, 28);
	}
	@Override
	public void executeBindings() {
		// With nothing to bind, running the bindings only clears the flag, under the same lock the
		// writers use.
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
	@Override
	public boolean hasPendingBindings() {
		// The read is locked so that a concurrent invalidateAll is seen before the answer is
		// given.
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so no change is handled and no rebind follows.
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// A single bit covers the whole layout because nothing finer-grained exists;
				// requestRebind is called after the lock is released.
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}
	@Override
	public boolean setVariable(int variableId, Object variable)  {
		// Every variable ID is reported as accepted, and the value is dropped without being
		// stored.
		boolean variableSet = true;
		return variableSet;
	}
}
