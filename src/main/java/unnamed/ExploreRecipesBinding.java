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
 * Holds every view the explore recipes screen references; each reference is final and set once in
 * the constructor.
 */
public abstract class ExploreRecipesBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton filterButton;
    public final AppCompatImageButton sortButton;
    public final AppCompatImageButton shareButton;
    public final AppCompatImageButton closeButton;
    public final ValmedexSearchCloudTag cloudTag;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final FrameLayout overlayFrame;
    public final CoordinatorLayout coordinatorLayout;
    public final LinearProgressIndicator loadingIndicator;
    public final NestedScrollView scrollView;
    public final RecyclerView recipesList;
    public final RecyclerView tagsList;
    public final RecyclerView resultsList;
    public final ConstraintLayout emptyStateLayout;
    public final ShapeableImageView avatarImage;
    public final AppbarSwipeRefreshLayout swipeRefresh;
    public final TabLayout tabLayout;
    public final InputLayout searchInput;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * Arguments bind to fields strictly by position. Five image buttons, three constraint layouts,
     * three recycler views and two text views share types, so swapping two of them still compiles
     * but wires the wrong view.
     */
    public ExploreRecipesBinding(DataBindingComponent dataBindingComponent, View view,
            AppCompatImageButton appCompatImageButton, AppCompatImageButton appCompatImageButton2,
            AppCompatImageButton appCompatImageButton3, AppCompatImageButton appCompatImageButton4,
            AppCompatImageButton appCompatImageButton5, ValmedexSearchCloudTag valmedexSearchCloudTag,
            ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
            FrameLayout frameLayout, CoordinatorLayout coordinatorLayout,
            LinearProgressIndicator linearProgressIndicator, NestedScrollView nestedScrollView,
            RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3,
            ConstraintLayout constraintLayout3, ShapeableImageView shapeableImageView,
            AppbarSwipeRefreshLayout appbarSwipeRefreshLayout, TabLayout tabLayout,
            InputLayout inputLayout, AppCompatTextView appCompatTextView,
            AppCompatTextView appCompatTextView2) {
        // The 0 is the local observable field count, so no field change here triggers an automatic
        // rebind.
        super((Object) dataBindingComponent, view, 0);
        // The five image buttons map in argument order: back, filter, sort, share, close.
        this.backButton = appCompatImageButton;
        this.filterButton = appCompatImageButton2;
        this.sortButton = appCompatImageButton3;
        this.shareButton = appCompatImageButton4;
        this.closeButton = appCompatImageButton5;
        this.cloudTag = valmedexSearchCloudTag;
        // The first two ConstraintLayout arguments go to header and content; the third becomes
        // emptyStateLayout.
        this.headerLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.overlayFrame = frameLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.loadingIndicator = linearProgressIndicator;
        this.scrollView = nestedScrollView;
        // The three RecyclerView arguments go to recipes, tags and results, in that order.
        this.recipesList = recyclerView;
        this.tagsList = recyclerView2;
        this.resultsList = recyclerView3;
        this.emptyStateLayout = constraintLayout3;
        this.avatarImage = shapeableImageView;
        this.swipeRefresh = appbarSwipeRefreshLayout;
        this.tabLayout = tabLayout;
        this.searchInput = inputLayout;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }
}
