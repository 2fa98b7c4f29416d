/*
 * Holds typed references to the 22 views of a screen that pairs a browse header, with a cover
 * image and tabs, with a search bar that has filter chips and a result count. The screen also has
 * a swipe-refresh area, three lists, two headers and a loading indicator. The constructor stores
 * each view once and every field is final, so a binding cannot be repointed afterwards.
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

public abstract class SearchListBinding extends ViewDataBinding {
   /**
    * btnBackOption and btnSearchBackOption, and btnFilterOption and btnSearchFilterOption, share a
    * type and differ in name only by Search, so take care to keep each pair apart when editing.
    */
   public final AppCompatImageButton btnBackOption;
   public final AppCompatImageButton btnFilterOption;
   public final ShapeableImageView sivExploreBrowseCover;
   public final AppCompatImageButton btnSearchBackOption;
   public final AppCompatImageButton btnSearchOption;
   public final AppCompatImageButton btnSearchFilterOption;
   public final AppCompatTextView tvSearchResults;
   public final AppCompatTextView tvTitle;
   public final ConstraintLayout searchContainer;
   /**
    * srlExploreContainer is the only AppbarSwipeRefreshLayout, and cgFilters, tfSearchEdit and
    * tblExploreBrowseTabs also each have a unique type, so the compiler catches a misplaced
    * argument for any of these four.
    */
   public final AppbarSwipeRefreshLayout srlExploreContainer;
   public final CoordinatorLayout listingsContainer;
   public final ValmedexSearchCloudTag cgFilters;
   public final FrameLayout flExploreBrowseContentContainer;
   public final InputLayout tfSearchEdit;
   public final ConstraintLayout clToolbarContainer;
   public final ConstraintLayout clHeaderContainer;
   public final LinearProgressIndicator loadingIndicator;
   public final TabLayout tblExploreBrowseTabs;
   public final NestedScrollView nsvExploreBrowseContent;
   /**
    * rvExploreMeditationSaved is declared before rvExploreMeditationAll here but is passed after
    * it in the constructor.
    */
   public final RecyclerView rvExploreMeditationSaved;
   public final RecyclerView rvSearchItems;
   public final RecyclerView rvExploreMeditationAll;

   /**
    * Views must be passed in this parameter order, which is not field declaration order. Many
    * parameters share a type: five image buttons, three constraint layouts, three recycler views
    * and two text views. A swapped pair, such as rvExploreMeditationAll and rvExploreMeditationSaved or clHeaderContainer and
    * clToolbarContainer, still compiles but silently binds the wrong view.
    */
   public SearchListBinding(DataBindingComponent component, View view, AppCompatImageButton btnBackOption, AppCompatImageButton btnFilterOption, AppCompatImageButton btnSearchBackOption, AppCompatImageButton btnSearchFilterOption, AppCompatImageButton btnSearchOption, ValmedexSearchCloudTag cgFilters, ConstraintLayout clHeaderContainer, ConstraintLayout clToolbarContainer, FrameLayout flExploreBrowseContentContainer, CoordinatorLayout listingsContainer, LinearProgressIndicator loadingIndicator, NestedScrollView nsvExploreBrowseContent, RecyclerView rvExploreMeditationAll, RecyclerView rvExploreMeditationSaved, RecyclerView rvSearchItems, ConstraintLayout searchContainer, ShapeableImageView sivExploreBrowseCover, AppbarSwipeRefreshLayout srlExploreContainer, TabLayout tblExploreBrowseTabs, InputLayout tfSearchEdit, AppCompatTextView tvSearchResults, AppCompatTextView tvTitle) {
      // The 0 is the count of observable variables, so this binding tracks none.
      super((Object)component, view, 0);
      // The parameter list and these assignments both run in alphabetical order of view name, from
      // btnBackOption to tvTitle. Keeping that order lets each assignment be checked line by line
      // against its parameter.
      this.btnBackOption = btnBackOption;
      this.btnFilterOption = btnFilterOption;
      this.btnSearchBackOption = btnSearchBackOption;
      this.btnSearchFilterOption = btnSearchFilterOption;
      this.btnSearchOption = btnSearchOption;
      this.cgFilters = cgFilters;
      this.clHeaderContainer = clHeaderContainer;
      this.clToolbarContainer = clToolbarContainer;
      this.flExploreBrowseContentContainer = flExploreBrowseContentContainer;
      this.listingsContainer = listingsContainer;
      this.loadingIndicator = loadingIndicator;
      this.nsvExploreBrowseContent = nsvExploreBrowseContent;
      this.rvExploreMeditationAll = rvExploreMeditationAll;
      this.rvExploreMeditationSaved = rvExploreMeditationSaved;
      this.rvSearchItems = rvSearchItems;
      this.searchContainer = searchContainer;
      this.sivExploreBrowseCover = sivExploreBrowseCover;
      this.srlExploreContainer = srlExploreContainer;
      this.tblExploreBrowseTabs = tblExploreBrowseTabs;
      this.tfSearchEdit = tfSearchEdit;
      this.tvSearchResults = tvSearchResults;
      this.tvTitle = tvTitle;
   }
}
