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

    public AudiobooksBinding(DataBindingComponent component, View view, AppCompatImageButton backButton, AppCompatImageButton filterButton, AppCompatImageButton searchButton, AppCompatImageButton clearButton, AppCompatImageButton closeButton, ValmedexSearchCloudTag cloudTagSearch, ConstraintLayout contentLayout, ConstraintLayout rootLayout, FrameLayout fragmentContainer, CoordinatorLayout coordinatorLayout, LinearProgressIndicator progressIndicator, RecyclerView articlesRecyclerView, RecyclerView categoriesRecyclerView, RecyclerView tagsRecyclerView, ConstraintLayout emptyStateLayout, ShapeableImageView avatarImage, AppbarSwipeRefreshLayout refreshLayout, TabLayout tabLayout, InputLayout inputLayout, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super((Object) component, view, 0);
        this.backButton = backButton;
        this.filterButton = filterButton;
        this.searchButton = searchButton;
        this.clearButton = clearButton;
        this.closeButton = closeButton;
        this.cloudTagSearch = cloudTagSearch;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.progressIndicator = progressIndicator;
        this.articlesRecyclerView = articlesRecyclerView;
        this.categoriesRecyclerView = categoriesRecyclerView;
        this.tagsRecyclerView = tagsRecyclerView;
        this.emptyStateLayout = emptyStateLayout;
        this.avatarImage = avatarImage;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public final AppCompatImageButton backButton;

    public final CoordinatorLayout coordinatorLayout;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout emptyStateLayout;

    public final LinearProgressIndicator progressIndicator;

    public final AppCompatImageButton searchButton;

    public final AppCompatImageButton filterButton;

    public final AppCompatImageButton clearButton;

    public final AppCompatImageButton closeButton;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final RecyclerView articlesRecyclerView;

    public final RecyclerView categoriesRecyclerView;

    public final RecyclerView tagsRecyclerView;

    public final ShapeableImageView avatarImage;

    public final AppbarSwipeRefreshLayout refreshLayout;

    public final TabLayout tabLayout;

    public final InputLayout inputLayout;

    public final ValmedexSearchCloudTag cloudTagSearch;

    public final ConstraintLayout contentLayout;

    public final FrameLayout fragmentContainer;
}
