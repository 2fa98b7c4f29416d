/*
 * Declares the views of the workouts explore-and-browse layout as public final fields that screen
 * code reads directly. The concrete subclass hands every view to the single constructor. The
 * constructor calls the ViewDataBinding constructor with a zero count of observed fields and then
 * stores each view once. Nothing here binds data or reads state; the fields only give typed access
 * to views that are already inflated. Because the fields are final and set only in the
 * constructor, a binding keeps the same view references for its whole life.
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
 * Views of activity_explore_browse_workouts, in the order ActivityExploreBrowseWorkoutsBindingImpl passes them.
 */
public abstract class ActivityExploreBrowseWorkoutsBinding extends ViewDataBinding {
    /**
     * The main toolbar's back, filter and search buttons come first, then the two buttons named
     * for the search toolbar; all five share the AppCompatImageButton type.
     */
    public final AppCompatImageButton btnBackOption;
    public final AppCompatImageButton btnFilterOption;
    public final AppCompatImageButton btnSearchOption;
    public final AppCompatImageButton btnSearchBackOption;
    public final AppCompatImageButton btnSearchFilterOption;
    public final ValmedexSearchCloudTag cgFilters;
    public final ConstraintLayout clHeaderContainer;
    public final ConstraintLayout clToolbarContainer;
    public final FrameLayout flExploreBrowseTabsContainer;
    public final CoordinatorLayout listingsContainer;
    public final LinearProgressIndicator loadingIndicator;
    public final NestedScrollView nsvExploreBrowseContent;
    /**
     * Two RecyclerViews for the all and saved workout lists come here, with rvSearchItems below;
     * this class sets no adapter on any of them.
     */
    public final RecyclerView rvExploreWorkoutsAll;
    public final RecyclerView rvExploreWorkoutsSaved;
    public final RecyclerView rvSearchItems;
    public final ConstraintLayout searchContainer;
    public final ShapeableImageView sivExploreBrowseCover;
    public final AppbarSwipeRefreshLayout srlExploreContainer;
    public final TabLayout tblExploreBrowseTabs;
    public final InputLayout tfSearchEdit;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvSearchResults;

    /**
     * Five AppCompatImageButton, three ConstraintLayout, three RecyclerView and two
     * AppCompatTextView parameters share types, so swapping two of one type still compiles yet
     * leaves a field pointing at the wrong view; the order must match the subclass's super call.
     */
    public ActivityExploreBrowseWorkoutsBinding(DataBindingComponent bindingComponent, View root, AppCompatImageButton btnBackOption,
            AppCompatImageButton btnFilterOption, AppCompatImageButton btnSearchOption,
            AppCompatImageButton btnSearchBackOption, AppCompatImageButton btnSearchFilterOption,
            ValmedexSearchCloudTag cgFilters, ConstraintLayout clHeaderContainer, ConstraintLayout clToolbarContainer,
            FrameLayout flExploreBrowseTabsContainer, CoordinatorLayout listingsContainer,
            LinearProgressIndicator loadingIndicator, NestedScrollView nsvExploreBrowseContent,
            RecyclerView rvExploreWorkoutsAll, RecyclerView rvExploreWorkoutsSaved, RecyclerView rvSearchItems,
            ConstraintLayout searchContainer, ShapeableImageView sivExploreBrowseCover,
            AppbarSwipeRefreshLayout srlExploreContainer, TabLayout tblExploreBrowseTabs, InputLayout tfSearchEdit,
            AppCompatTextView tvTitle, AppCompatTextView tvSearchResults) {
        // The 0 is the number of observed fields, so the base class keeps no field listeners for
        // this layout.
        super((Object) bindingComponent, root, 0);
        // Each field takes the parameter of the same name, and a null passed in stays null in the
        // field.
        this.btnBackOption = btnBackOption;
        this.btnFilterOption = btnFilterOption;
        this.btnSearchOption = btnSearchOption;
        this.btnSearchBackOption = btnSearchBackOption;
        this.btnSearchFilterOption = btnSearchFilterOption;
        this.cgFilters = cgFilters;
        this.clHeaderContainer = clHeaderContainer;
        this.clToolbarContainer = clToolbarContainer;
        this.flExploreBrowseTabsContainer = flExploreBrowseTabsContainer;
        this.listingsContainer = listingsContainer;
        this.loadingIndicator = loadingIndicator;
        this.nsvExploreBrowseContent = nsvExploreBrowseContent;
        this.rvExploreWorkoutsAll = rvExploreWorkoutsAll;
        this.rvExploreWorkoutsSaved = rvExploreWorkoutsSaved;
        this.rvSearchItems = rvSearchItems;
        this.searchContainer = searchContainer;
        this.sivExploreBrowseCover = sivExploreBrowseCover;
        this.srlExploreContainer = srlExploreContainer;
        this.tblExploreBrowseTabs = tblExploreBrowseTabs;
        this.tfSearchEdit = tfSearchEdit;
        this.tvTitle = tvTitle;
        this.tvSearchResults = tvSearchResults;
    }
}
