/*
 * Data-binding holder for a browse screen: a swipe-refresh content area with tabs, a cover image,
 * a loading bar and filter tags, plus a separate search panel with its own input field, results
 * label and list. The constructor takes twenty-two views in a fixed positional order and copies
 * each one into its matching public field, so callers reach views directly without looking them
 * up.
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
 * Holds every view the explore breathing screen references; each reference is final and set once in
 * the constructor.
 */
public abstract class ExploreRecipesBinding extends ViewDataBinding {
    public final AppCompatImageButton btnBackOption;
    public final AppCompatImageButton btnFilterOption;
    public final AppCompatImageButton btnSearchBackOption;
    public final AppCompatImageButton btnSearchFilterOption;
    public final AppCompatImageButton btnSearchOption;
    public final ValmedexSearchCloudTag cgFilters;
    public final ConstraintLayout clHeaderContainer;
    public final ConstraintLayout clToolbarContainer;
    public final FrameLayout flExploreBrowseContentContainer;
    public final CoordinatorLayout listingsContainer;
    public final LinearProgressIndicator loadingIndicator;
    public final NestedScrollView nsvExploreBrowseContent;
    public final RecyclerView rvExploreBreathingAll;
    public final RecyclerView rvExploreBreathingSaved;
    public final RecyclerView rvSearchItems;
    public final ConstraintLayout searchContainer;
    public final ShapeableImageView sivExploreBrowseCover;
    public final AppbarSwipeRefreshLayout srlExploreContainer;
    public final TabLayout tblExploreBrowseTabs;
    public final InputLayout tfSearchEdit;
    public final AppCompatTextView tvSearchResults;
    public final AppCompatTextView tvTitle;

    /**
     * The argument order must match the caller exactly. Many parameters share a type (five image
     * buttons, three constraint layouts, three recycler views, two text views), so swapping two of
     * the same type still compiles but wires the wrong view.
     */
    public ExploreRecipesBinding(DataBindingComponent dataBindingComponent, View view,
            AppCompatImageButton appCompatImageButton, AppCompatImageButton appCompatImageButton2,
            AppCompatImageButton appCompatImageButton3, AppCompatImageButton appCompatImageButton4,
            AppCompatImageButton appCompatImageButton5, ValmedexSearchCloudTag valmedexSearchCloudTag,
            ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
            FrameLayout frameLayout, CoordinatorLayout listingsContainer,
            LinearProgressIndicator linearProgressIndicator, NestedScrollView nestedScrollView,
            RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3,
            ConstraintLayout constraintLayout3, ShapeableImageView shapeableImageView,
            AppbarSwipeRefreshLayout appbarSwipeRefreshLayout, TabLayout tblExploreBrowseTabs,
            InputLayout inputLayout, AppCompatTextView appCompatTextView,
            AppCompatTextView appCompatTextView2) {
        // Zero is the local observable field count given to ViewDataBinding, so this binding
        // tracks no observable fields of its own.
        super((Object) dataBindingComponent, view, 0);
        // The five image buttons map in argument order: back, filter, search back, search filter, search.
        this.btnBackOption = appCompatImageButton;
        this.btnFilterOption = appCompatImageButton2;
        this.btnSearchBackOption = appCompatImageButton3;
        this.btnSearchFilterOption = appCompatImageButton4;
        this.btnSearchOption = appCompatImageButton5;
        this.cgFilters = valmedexSearchCloudTag;
        // The first two ConstraintLayout arguments go to header and toolbar; the third becomes
        // searchContainer.
        this.clHeaderContainer = constraintLayout;
        this.clToolbarContainer = constraintLayout2;
        this.flExploreBrowseContentContainer = frameLayout;
        // The parameter has the same name as the field, so the this prefix is the only thing that
        // makes this an assignment to the field rather than to the argument.
        this.listingsContainer = listingsContainer;
        this.loadingIndicator = linearProgressIndicator;
        this.nsvExploreBrowseContent = nestedScrollView;
        // The three RecyclerView arguments go to all, saved and search results, in that order.
        this.rvExploreBreathingAll = recyclerView;
        this.rvExploreBreathingSaved = recyclerView2;
        this.rvSearchItems = recyclerView3;
        // This argument comes after the three recycler views, apart from the other two constraint
        // layouts, so its position is easy to misplace.
        this.searchContainer = constraintLayout3;
        this.sivExploreBrowseCover = shapeableImageView;
        this.srlExploreContainer = appbarSwipeRefreshLayout;
        // Same shadowing as listingsContainer: the parameter keeps the field's name.
        this.tblExploreBrowseTabs = tblExploreBrowseTabs;
        this.tfSearchEdit = inputLayout;
        // The last two arguments are both text views: the first is the search results label and
        // the second is the title.
        this.tvSearchResults = appCompatTextView;
        this.tvTitle = appCompatTextView2;
    }
}
