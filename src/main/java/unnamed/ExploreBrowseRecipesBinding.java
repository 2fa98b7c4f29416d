/*
 * Holds the views of the recipe browse screen as public final fields: the toolbar and search
 * buttons, the category, recipe and search result lists, the tab row, cover image, refresh layout,
 * loading bar and texts. The constructor only stores each reference as given and registers no
 * observed fields, so updating any view is left to the code that holds the binding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmedex.section.widgets.AppbarSwipeRefreshLayout;
import com.valmedex.section.widgets.InputLayout;
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexSearchCloudTag;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of activity_explore_browse_recipes, in the id order the browse screens' bindings use.
 */
public abstract class ExploreBrowseRecipesBinding extends ViewDataBinding {
    public final AppCompatImageButton btnBack;
    public final AppCompatImageButton btnFilter;
    public final AppCompatImageButton btnSearch;
    public final AppCompatImageButton btnCloseSearch;
    public final AppCompatImageButton btnFilterSearch;
    public final ValmedexSearchCloudTag cloudTags;
    public final ConstraintLayout contentHeader;
    public final ConstraintLayout clToolbarContainer;
    public final FrameLayout flExploreBrowseTabsContainer;
    public final CoordinatorLayout listingsContainer;
    public final LinearProgressIndicator loadingIndicator;
    public final NestedScrollView nsvExploreBrowseContent;
    /**
     * A RecyclerView shows nothing until it has its own adapter and layout manager, so each of the
     * three lists has to be set up separately.
     */
    public final RecyclerView rvCategories;
    public final RecyclerView rvRecipes;
    public final RecyclerView rvSearchItems;
    public final ConstraintLayout searchContainer;
    public final ShapeableImageView sivExploreBrowseCover;
    public final AppbarSwipeRefreshLayout srlExploreContainer;
    public final TabLayout tblExploreBrowseTabs;
    public final InputLayout searchInput;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView countText;

    /**
     * Twenty-two views follow the component and root, and many share a type: five
     * AppCompatImageButtons, three ConstraintLayouts, three RecyclerViews and two
     * AppCompatTextViews. A call that swaps two of the same type, such as rvRecipes and
     * rvSearchItems, still compiles, and code that sets rvRecipes would then reach the search
     * list; keep the argument order exactly as declared.
     */
    public ExploreBrowseRecipesBinding(DataBindingComponent bindingComponent, View root, AppCompatImageButton btnBack,
            AppCompatImageButton btnFilter, AppCompatImageButton btnSearch,
            AppCompatImageButton btnCloseSearch, AppCompatImageButton btnFilterSearch,
            ValmedexSearchCloudTag cloudTags, ConstraintLayout contentHeader, ConstraintLayout clToolbarContainer,
            FrameLayout flExploreBrowseTabsContainer, CoordinatorLayout listingsContainer,
            LinearProgressIndicator loadingIndicator, NestedScrollView nsvExploreBrowseContent,
            RecyclerView rvCategories, RecyclerView rvRecipes, RecyclerView rvSearchItems,
            ConstraintLayout searchContainer, ShapeableImageView sivExploreBrowseCover,
            AppbarSwipeRefreshLayout srlExploreContainer, TabLayout tblExploreBrowseTabs, InputLayout searchInput,
            AppCompatTextView tvTitle, AppCompatTextView countText) {
        // The Object cast selects the ViewDataBinding constructor that takes the component as
        // Object, and the 0 means no observed fields.
        super((Object) bindingComponent, root, 0);
        this.btnBack = btnBack;
        this.btnFilter = btnFilter;
        this.btnSearch = btnSearch;
        this.btnCloseSearch = btnCloseSearch;
        this.btnFilterSearch = btnFilterSearch;
        this.cloudTags = cloudTags;
        this.contentHeader = contentHeader;
        this.clToolbarContainer = clToolbarContainer;
        this.flExploreBrowseTabsContainer = flExploreBrowseTabsContainer;
        this.listingsContainer = listingsContainer;
        this.loadingIndicator = loadingIndicator;
        this.nsvExploreBrowseContent = nsvExploreBrowseContent;
        this.rvCategories = rvCategories;
        this.rvRecipes = rvRecipes;
        this.rvSearchItems = rvSearchItems;
        this.searchContainer = searchContainer;
        this.sivExploreBrowseCover = sivExploreBrowseCover;
        this.srlExploreContainer = srlExploreContainer;
        this.tblExploreBrowseTabs = tblExploreBrowseTabs;
        this.searchInput = searchInput;
        this.tvTitle = tvTitle;
        this.countText = countText;
    }
}
