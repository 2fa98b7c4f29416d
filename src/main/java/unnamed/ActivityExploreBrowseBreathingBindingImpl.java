/*
 * A data-binding class for an explore/browse layout that binds no variables. Its whole state is
 * one dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view. The constructor passes every resolved view
 * straight to the superclass. A static table maps each layout view id to a numeric index.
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

public final class ActivityExploreBrowseBreathingBindingImpl extends ExploreRecipesBinding {

    // Maps view ids to their index among the bound views.
    public static final SparseIntArray viewIdMap;
    // Non-zero while a rebind is pending.
    public long dirtyFlags;

    /**
     * Clearing the flag is the whole rebind, because no variable or expression feeds any view.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * This reads under the same monitor that invalidateAll and executeBindings write under, so it
     * sees their latest value.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flag is set before requestRebind runs, so hasPendingBindings already returns true
        // while the rebind is queued. requestRebind is called after the lock is released.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returning false means a change in an observed field never marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int index, Object whatever, int position) {
        return false;
    }

    /**
     * Any index and value is accepted and then dropped. The true result tells the caller the
     * variable was handled, even though nothing changes.
     */
    @Override
    public final boolean setVariable(int index, Object whatever) {
        return true;
    }

    /**
     * Only the views passed here reach the superclass. Some ids in viewIdMap, such as ablAppBar
     * and guidelineRings, have no matching parameter.
     */
    public ActivityExploreBrowseBreathingBindingImpl(DataBindingComponent dataBindingComponent, View view, AppCompatImageButton ibBackOption, AppCompatImageButton ibFilterOption, AppCompatImageButton ibSearchOption, AppCompatImageButton ibShareOption, AppCompatImageButton ibCloseSearch, ValmedexSearchCloudTag cgFilters, ConstraintLayout clHeaderContainer, ConstraintLayout clToolbarContainer, FrameLayout flExploreBrowseContentContainer, CoordinatorLayout listingsContainer, LinearProgressIndicator loadingIndicator, NestedScrollView nsvExploreBrowseContent, RecyclerView rvExploreBreathingAll, RecyclerView rvExploreBreathingSaved, RecyclerView rvSearchItems, ConstraintLayout clSearchToolbarContainer, ShapeableImageView ivExploreBrowseCover, AppbarSwipeRefreshLayout srlExploreContainer, TabLayout tblExploreBrowseTabs, InputLayout tfSearchEdit, AppCompatTextView tvTitle, AppCompatTextView tvSearchResults) {
        super(dataBindingComponent, view, ibBackOption, ibFilterOption, ibSearchOption, ibShareOption, ibCloseSearch, cgFilters, clHeaderContainer, clToolbarContainer, flExploreBrowseContentContainer, listingsContainer, loadingIndicator, nsvExploreBrowseContent, rvExploreBreathingAll, rvExploreBreathingSaved, rvSearchItems, clSearchToolbarContainer, ivExploreBrowseCover, srlExploreContainer, tblExploreBrowseTabs, tfSearchEdit, tvTitle, tvSearchResults);
    }

    static {
        // Each of the 28 ids gets a distinct index from 1 to 28, in the order listed. No entry
        // uses 0.
        viewIdMap = new SparseIntArray();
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
        viewIdMap.put(ViewIds3.rvExploreBreathingAll, 19);
        viewIdMap.put(ViewIds3.rvExploreBreathingSaved, 20);
        viewIdMap.put(ViewIds3.searchContainer, 21);
        viewIdMap.put(ViewIds3.clSearchToolbarContainer, 22);
        viewIdMap.put(ViewIds3.btnSearchBackOption, 23);
        viewIdMap.put(ViewIds3.btnSearchFilterOption, 24);
        viewIdMap.put(ViewIds3.tfSearchEdit, 25);
        viewIdMap.put(ViewIds3.cgFilters, 26);
        viewIdMap.put(ViewIds3.tvSearchResults, 27);
        viewIdMap.put(ViewIds3.rvSearchItems, 28);
    }
}
