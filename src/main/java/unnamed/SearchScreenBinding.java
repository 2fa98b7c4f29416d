/*
 * Holds final references to the many views of a search and explore layout: containers, buttons,
 * lists, tabs, a refresh wrapper, an input field, a tag cloud, a progress bar and two text views.
 * The constructor forwards the binding component and root view to ViewDataBinding, then copies
 * each argument into the field of the same name. Nothing else reads or writes these fields here.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract because ViewDataBinding's binding methods are left to a subclass.
 */
public abstract class SearchScreenBinding extends ViewDataBinding {

    /**
     * Five buttons of one type, told apart only by their position in the constructor.
     */
    public final AppCompatImageButton imageButtonOne, imageButtonTwo, imageButtonThree, imageButtonFour, imageButtonFive;
    public final com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexSearchCloudTag cloudTagView;
    /**
     * These share the ConstraintLayout type with searchContainer below, so their arguments can be
     * swapped without a compile error.
     */
    public final ConstraintLayout contentLayout, headerLayout;
    public final FrameLayout frameContainer;
    public final CoordinatorLayout listingsContainer;
    public final LinearProgressIndicator loadingIndicator;
    public final NestedScrollView nestedScroll;
    /**
     * The three lists are numbered, not named, so code must use the same number the constructor
     * was given.
     */
    public final RecyclerView recyclerViewOne, recyclerViewTwo, recyclerViewThree;
    public final ConstraintLayout searchContainer;
    public final ShapeableImageView sivExploreBrowseCover;
    public final AppbarSwipeRefreshLayout srlExploreContainer;
    public final TabLayout tblExploreBrowseTabs;
    public final InputLayout inputLayout;

    public final AppCompatTextView titleText, subtitleText;

    /**
     * Twenty-two views follow the two base arguments, in the same order as the fields. Several
     * runs of parameters share a type, so a mix-up compiles and only shows at run time as the
     * wrong view being used. Nulls are stored as given.
     */
    public SearchScreenBinding(final DataBindingComponent bindingCompone, final View root,
                               final AppCompatImageButton imageButtonOne, final AppCompatImageButton imageButtonTwo,
                               final AppCompatImageButton imageButtonThree, final AppCompatImageButton imageButtonFour,
                               final AppCompatImageButton imageButtonFive,
                               final com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexSearchCloudTag cloudTagView,
                               final ConstraintLayout contentLayout, final ConstraintLayout headerLayout,
                               final FrameLayout frameContainer, final CoordinatorLayout listingsContainer,
                               final LinearProgressIndicator loadingIndicator, final NestedScrollView nestedScroll,
                               final RecyclerView recyclerViewOne, final RecyclerView recyclerViewTwo,
                               final RecyclerView recyclerViewThree, final ConstraintLayout searchContainer,
                               final ShapeableImageView sivExploreBrowseCover,
                               final AppbarSwipeRefreshLayout srlExploreContainer, final TabLayout tblExploreBrowseTabs,
                               final InputLayout inputLayout,
                               final AppCompatTextView titleText, final AppCompatTextView subtitleText) {
        // Zero observable local fields: the binding watches no variables.
        super((Object) bindingCompone, root, 0);
        this.imageButtonOne = imageButtonOne;
        this.imageButtonTwo = imageButtonTwo;
        this.imageButtonThree = imageButtonThree;
        this.imageButtonFour = imageButtonFour;
        this.imageButtonFive = imageButtonFive;
        this.cloudTagView = cloudTagView;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.frameContainer = frameContainer;
        this.listingsContainer = listingsContainer;
        this.loadingIndicator = loadingIndicator;
        this.nestedScroll = nestedScroll;
        this.recyclerViewOne = recyclerViewOne;
        this.recyclerViewTwo = recyclerViewTwo;
        this.recyclerViewThree = recyclerViewThree;
        this.searchContainer = searchContainer;
        this.sivExploreBrowseCover = sivExploreBrowseCover;
        this.srlExploreContainer = srlExploreContainer;
        this.tblExploreBrowseTabs = tblExploreBrowseTabs;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
