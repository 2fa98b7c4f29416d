/*
 * A data binding for an explore browse screen that declares no variables, so binding never updates
 * a view. The constructor passes views the caller already found to SearchScreenBinding.
 * mDirtyFlags is the class's only instance state: invalidateAll sets it and asks the base class
 * for a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings, which that
 * rebind runs, sets it back to 0.
 */
package unnamed;

import android.util.SparseIntArray;

public final class ExploreBrowseBindingImpl extends SearchScreenBinding  {

    /**
     * Maps each view id of the layout to its binding slot, 1 through 28; slot 0 is left for the
     * root view, where ViewDataBinding.mapBindings places it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.listingsContainer, 1);
        sViewsWithIds.put(ViewIds.ablAppBar, 2);
        sViewsWithIds.put(ViewIds.ctlCollapsingToolbar, 3);
        sViewsWithIds.put(ViewIds.clHeaderContainer, 4);
        sViewsWithIds.put(ViewIds.loadingIndicator, 5);
        sViewsWithIds.put(ViewIds.sivExploreBrowseCover, 6);
        sViewsWithIds.put(ViewIds.ivExploreBrowseRings, 7);
        sViewsWithIds.put(ViewIds.guidelineRings, 8);
        sViewsWithIds.put(ViewIds.clToolbarContainer, 9);
        sViewsWithIds.put(ViewIds.btnBackOption, 10);
        sViewsWithIds.put(ViewIds.btnFilterOption, 11);
        sViewsWithIds.put(ViewIds.btnSearchOption, 12);
        sViewsWithIds.put(ViewIds.tvTitle, 13);
        sViewsWithIds.put(ViewIds.flExploreBrowseTabsContainer, 14);
        sViewsWithIds.put(ViewIds.tblExploreBrowseTabs, 15);
        sViewsWithIds.put(ViewIds.srlExploreContainer, 16);
        sViewsWithIds.put(ViewIds.nsvExploreBrowseContent, 17);
        sViewsWithIds.put(ViewIds.clExploreBrowseContentContainer, 18);
        sViewsWithIds.put(ViewIds.rvExploreArticlesAll, 19);
        sViewsWithIds.put(ViewIds.rvExploreArticlesSaved, 20);
        sViewsWithIds.put(ViewIds.searchContainer, 21);
        sViewsWithIds.put(ViewIds.clSearchToolbarContainer, 22);
        sViewsWithIds.put(ViewIds.btnSearchBackOption, 23);
        sViewsWithIds.put(ViewIds.btnSearchFilterOption, 24);
        sViewsWithIds.put(ViewIds.tfSearchEdit, 25);
        sViewsWithIds.put(ViewIds.cgFilters, 26);
        sViewsWithIds.put(ViewIds.tvSearchResults, 27);
        sViewsWithIds.put(ViewIds.rvSearchItems, 28);
    }

    /**
     * Takes views already looked up by the caller and passes them on in the same order; unlike the
     * bindings that call mapBindings, it neither tags the root nor calls invalidateAll, so
     * mDirtyFlags stays 0 until something invalidates it.
     */
    public ExploreBrowseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.appcompat.widget.AppCompatImageButton btnBackOption, androidx.appcompat.widget.AppCompatImageButton btnFilterOption, androidx.appcompat.widget.AppCompatImageButton btnSearchOption, androidx.appcompat.widget.AppCompatImageButton btnSearchBackOption, androidx.appcompat.widget.AppCompatImageButton btnSearchFilterOption, com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexSearchCloudTag cgFilters, androidx.constraintlayout.widget.ConstraintLayout clToolbarContainer, androidx.constraintlayout.widget.ConstraintLayout clSearchToolbarContainer, android.widget.FrameLayout flExploreBrowseTabsContainer, androidx.coordinatorlayout.widget.CoordinatorLayout listingsContainer, com.google.android.material.progressindicator.LinearProgressIndicator loadingIndicator, androidx.core.widget.NestedScrollView nsvExploreBrowseContent, androidx.recyclerview.widget.RecyclerView rvExploreArticlesAll, androidx.recyclerview.widget.RecyclerView rvExploreArticlesSaved, androidx.recyclerview.widget.RecyclerView rvSearchItems, androidx.constraintlayout.widget.ConstraintLayout clExploreBrowseContentContainer, com.google.android.material.imageview.ShapeableImageView sivExploreBrowseCover, com.valmedex.section.widgets.AppbarSwipeRefreshLayout srlExploreContainer, com.google.android.material.tabs.TabLayout tblExploreBrowseTabs, com.valmedex.section.widgets.InputLayout tfSearchEdit, androidx.appcompat.widget.AppCompatTextView tvTitle, androidx.appcompat.widget.AppCompatTextView tvSearchResults) {
        super(bindingComponent, root, btnBackOption, btnFilterOption, btnSearchOption, btnSearchBackOption, btnSearchFilterOption, cgFilters, clToolbarContainer, clSearchToolbarContainer, flExploreBrowseTabsContainer, listingsContainer, loadingIndicator, nsvExploreBrowseContent, rvExploreArticlesAll, rvExploreArticlesSaved, rvSearchItems, clExploreBrowseContentContainer, sivExploreBrowseCover, srlExploreContainer, tblExploreBrowseTabs, tfSearchEdit, tvTitle, tvSearchResults);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables to track separately;
                // any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is in the base ViewDataBinding; it schedules executeBindings, which later
        // resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, for example 0x1 right after invalidateAll, reports pending work
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so the id and value are ignored and true is returned for
        // every call, including unknown ids.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is the whole binding step: no view is updated, and hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
