/*
 * Tracks whether this binding needs to run again; its views come in through the constructor and
 * the superclass holds them. invalidateAll sets the single dirty bit and requests a rebind.
 * executeBindings runs for that rebind and clears the bit. hasPendingBindings reports whether the
 * bit is set between those two calls. Every access to mDirtyFlags in this class takes the instance
 * lock.
 */
package unnamed;

/**
 * The layout binds no variables; the views come from the constructor.
 */
public final class ExploreBrowseRecipesBindingImpl extends ExploreBrowseRecipesBinding {

    /**
     * The arguments must reach the superclass constructor in the same order, because it receives
     * each view by position.
     */
    public ExploreBrowseRecipesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.appcompat.widget.AppCompatImageButton btnBack, androidx.appcompat.widget.AppCompatImageButton btnFilter, androidx.appcompat.widget.AppCompatImageButton btnSearch, androidx.appcompat.widget.AppCompatImageButton btnCloseSearch, androidx.appcompat.widget.AppCompatImageButton btnFilterSearch, com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexSearchCloudTag cloudTags, androidx.constraintlayout.widget.ConstraintLayout contentHeader, androidx.constraintlayout.widget.ConstraintLayout clToolbarContainer, android.widget.FrameLayout flExploreBrowseTabsContainer, androidx.coordinatorlayout.widget.CoordinatorLayout listingsContainer, com.google.android.material.progressindicator.LinearProgressIndicator loadingIndicator, androidx.core.widget.NestedScrollView nsvExploreBrowseContent, androidx.recyclerview.widget.RecyclerView rvCategories, androidx.recyclerview.widget.RecyclerView rvRecipes, androidx.recyclerview.widget.RecyclerView rvSearchItems, androidx.constraintlayout.widget.ConstraintLayout searchContainer, com.google.android.material.imageview.ShapeableImageView sivExploreBrowseCover, com.valmedex.section.widgets.AppbarSwipeRefreshLayout srlExploreContainer, com.google.android.material.tabs.TabLayout tblExploreBrowseTabs, com.valmedex.section.widgets.InputLayout searchInput, androidx.appcompat.widget.AppCompatTextView tvTitle, androidx.appcompat.widget.AppCompatTextView countText) {
        super(bindingComponent, root, btnBack, btnFilter, btnSearch, btnCloseSearch, btnFilterSearch, cloudTags, contentHeader, clToolbarContainer, flExploreBrowseTabsContainer, listingsContainer, loadingIndicator, nsvExploreBrowseContent, rvCategories, rvRecipes, rvSearchItems, searchContainer, sivExploreBrowseCover, srlExploreContainer, tblExploreBrowseTabs, searchInput, tvTitle, countText);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit and stands for invalidate-all; no variable has a bit of its
                // own.
                mDirtyFlags = 0x1L;
        }
        // This runs after the lock is released, and the rebind it schedules ends with
        // executeBindings clearing the bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        // Any id is accepted and any value, null included, is dropped, so the result is always
        // true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all this does; no view is written, so a rebind leaves the views
            // unchanged.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
