/*
 * Data-binding holder for one layout that keeps final references to twenty-one views, among them
 * five image buttons, three recycler views, a tab layout, a search field, a cloud tag view and a
 * progress indicator. No behaviour lives here: the constructor only stores what it is given.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmedex.section.widgets.AppbarSwipeRefreshLayout;
import com.valmedex.section.widgets.InputLayout;
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexSearchCloudTag;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

public abstract class AudiobooksBinding extends ViewDataBinding {

    /**
     * Constructor arguments arrive in a different order from the field declarations below, and
     * each is stored under the field of the same name, so adding a view means a new parameter, a
     * new field and a new assignment kept in step.
     */
    public AudiobooksBinding(DataBindingComponent component, View view, AppCompatImageButton backButton, AppCompatImageButton filterButton, AppCompatImageButton searchButton, AppCompatImageButton clearButton, AppCompatImageButton closeButton, ValmedexSearchCloudTag cloudTagSearch, ConstraintLayout contentLayout, ConstraintLayout container, FrameLayout fragmentContainer, CoordinatorLayout listingsContainer, LinearProgressIndicator loadingIndicator, RecyclerView articlesRecyclerView, RecyclerView categoriesRecyclerView, RecyclerView rvSearchItems, ConstraintLayout searchContainer, ShapeableImageView avatarImage, AppbarSwipeRefreshLayout srlExploreContainer, TabLayout tblExploreBrowseTabs, InputLayout searchField, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // Casting the component to Object selects the ViewDataBinding constructor that takes it as
        // Object; the trailing 0 is the count of local observable fields, so this binding tracks
        // none.
        super((Object) component, view, 0);
        this.backButton = backButton;
        this.filterButton = filterButton;
        this.searchButton = searchButton;
        this.clearButton = clearButton;
        this.closeButton = closeButton;
        this.cloudTagSearch = cloudTagSearch;
        this.contentLayout = contentLayout;
        this.container = container;
        this.fragmentContainer = fragmentContainer;
        this.listingsContainer = listingsContainer;
        this.loadingIndicator = loadingIndicator;
        this.articlesRecyclerView = articlesRecyclerView;
        this.categoriesRecyclerView = categoriesRecyclerView;
        this.rvSearchItems = rvSearchItems;
        this.searchContainer = searchContainer;
        this.avatarImage = avatarImage;
        this.srlExploreContainer = srlExploreContainer;
        this.tblExploreBrowseTabs = tblExploreBrowseTabs;
        this.searchField = searchField;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * All view fields are public and final: each is set once in the constructor and never
     * reassigned, so it always points at the view passed in.
     */
    public final AppCompatImageButton backButton;

    public final CoordinatorLayout listingsContainer;

    public final ConstraintLayout container;

    public final ConstraintLayout searchContainer;

    public final LinearProgressIndicator loadingIndicator;

    public final AppCompatImageButton searchButton;

    public final AppCompatImageButton filterButton;

    public final AppCompatImageButton clearButton;

    public final AppCompatImageButton closeButton;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    /**
     * Three RecyclerView references sit side by side; none of them is given an adapter or layout
     * manager here.
     */
    public final RecyclerView articlesRecyclerView;

    public final RecyclerView categoriesRecyclerView;

    public final RecyclerView rvSearchItems;

    public final ShapeableImageView avatarImage;

    public final AppbarSwipeRefreshLayout srlExploreContainer;

    public final TabLayout tblExploreBrowseTabs;

    public final InputLayout searchField;

    public final ValmedexSearchCloudTag cloudTagSearch;

    public final ConstraintLayout contentLayout;

    public final FrameLayout fragmentContainer;
}
