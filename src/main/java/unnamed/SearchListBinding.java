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
 * Holds one final reference per view of the inflated layout. Nothing here reads or changes those
 * views after construction.
 */
public abstract class SearchListBinding extends ViewDataBinding {
   public final AppCompatImageButton backButton;
   public final AppCompatImageButton clearButton;
   public final ShapeableImageView avatar;
   public final AppCompatImageButton filterButton;
   public final AppCompatImageButton moreButton;
   public final AppCompatImageButton sortButton;
   public final AppCompatTextView countText;
   public final AppCompatTextView emptyText;
   public final ConstraintLayout contentLayout;
   public final AppbarSwipeRefreshLayout refreshLayout;
   public final CoordinatorLayout coordinator;
   public final ValmedexSearchCloudTag cloudTags;
   public final FrameLayout frame;
   public final InputLayout searchInput;
   public final ConstraintLayout layoutBottom;
   public final ConstraintLayout layoutTop;
   public final LinearProgressIndicator progress;
   public final TabLayout tabs;
   public final NestedScrollView scrollView;
   public final RecyclerView groupsList;
   public final RecyclerView imagesList;
   public final RecyclerView resultsList;

   /**
    * Views must be passed in this parameter order, which is not field declaration order. Many
    * parameters share a type: five image buttons, three constraint layouts, three recycler views
    * and two text views. A swapped pair, such as resultsList and groupsList or layoutTop and
    * layoutBottom, still compiles but silently binds the wrong view.
    */
   public SearchListBinding(DataBindingComponent component, View view, AppCompatImageButton backButton, AppCompatImageButton clearButton, AppCompatImageButton filterButton, AppCompatImageButton sortButton, AppCompatImageButton moreButton, ValmedexSearchCloudTag cloudTags, ConstraintLayout layoutTop, ConstraintLayout layoutBottom, FrameLayout frame, CoordinatorLayout coordinator, LinearProgressIndicator progress, NestedScrollView scrollView, RecyclerView resultsList, RecyclerView groupsList, RecyclerView imagesList, ConstraintLayout contentLayout, ShapeableImageView avatar, AppbarSwipeRefreshLayout refreshLayout, TabLayout tabs, InputLayout searchInput, AppCompatTextView countText, AppCompatTextView emptyText) {
      // The 0 tells ViewDataBinding this binding observes no local fields.
      super((Object)component, view, 0);
      this.backButton = backButton;
      this.clearButton = clearButton;
      this.filterButton = filterButton;
      this.sortButton = sortButton;
      this.moreButton = moreButton;
      this.cloudTags = cloudTags;
      this.layoutTop = layoutTop;
      this.layoutBottom = layoutBottom;
      this.frame = frame;
      this.coordinator = coordinator;
      this.progress = progress;
      this.scrollView = scrollView;
      this.resultsList = resultsList;
      this.groupsList = groupsList;
      this.imagesList = imagesList;
      this.contentLayout = contentLayout;
      this.avatar = avatar;
      this.refreshLayout = refreshLayout;
      this.tabs = tabs;
      this.searchInput = searchInput;
      this.countText = countText;
      this.emptyText = emptyText;
   }
}
