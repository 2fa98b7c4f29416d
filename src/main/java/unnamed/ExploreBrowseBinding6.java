/*
 * Data binding for the explore/browse screen that holds views but binds no variables or observed
 * fields. Its one piece of state is mDirtyFlags, guarded by the object's monitor. invalidateAll
 * marks it dirty and asks for a rebind, and executeBindings only clears it, so no view values are
 * written here. The static VIEW_ID_MAP gives each of the 28 views with an id its index, 1 through
 * 28.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valmedex.section.widgets.AppbarSwipeRefreshLayout;
import com.valmedex.section.widgets.InputLayout;
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexSearchCloudTag;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

public final class ExploreBrowseBinding6 extends AudiobooksBinding {
   /**
    * Filled once in the static block below and only read after that.
    */
   public static final SparseIntArray VIEW_ID_MAP;
   /**
    * Zero means no rebind is pending. invalidateAll sets it to 1. Every read and write happens
    * inside synchronized(this).
    */
   public long mDirtyFlags;

   public ExploreBrowseBinding6(DataBindingComponent component, View root, AppCompatImageButton button, AppCompatImageButton button1, AppCompatImageButton button2, AppCompatImageButton button3, AppCompatImageButton button4, ValmedexSearchCloudTag tag, ConstraintLayout layout, ConstraintLayout layout1, FrameLayout layout2, CoordinatorLayout layout3, LinearProgressIndicator indicator, RecyclerView list, RecyclerView list1, RecyclerView list2, ConstraintLayout layout4, ShapeableImageView image, AppbarSwipeRefreshLayout layout5, TabLayout tabs, InputLayout input, AppCompatTextView text, AppCompatTextView text1) {
      super(component, root, button, button1, button2, button3, button4, tag, layout, layout1, layout2, layout3, indicator, list, list1, list2, layout4, image, layout5, tabs, input, text, text1);
   }

   @Override
   public final void executeBindings() {
      // There are no expressions to evaluate, so the pass just resets the flag to zero under the
      // lock.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // The read holds the same lock as the writers, so it sees flags set on other threads.
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigned rather than OR-ed, so any earlier value is replaced by the single flag.
         this.mDirtyFlags = 1L;
      }

      // Called after the lock is released, so the monitor is not held while the rebind is
      // scheduled.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No field is observed, so every change is reported as unhandled and nothing becomes dirty.
      switch(localFieldId) {
      default:
         return false;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Every id is reported as accepted and the value is discarded, so nothing is stored.
      return true;
   }

   static {
      // For example, tvTitle maps to 13 and rvSearchItems to 28.
      VIEW_ID_MAP = new SparseIntArray();
      VIEW_ID_MAP.put(ViewIds3.listingsContainer, 1);
      VIEW_ID_MAP.put(ViewIds3.ablAppBar, 2);
      VIEW_ID_MAP.put(ViewIds3.ctlCollapsingToolbar, 3);
      VIEW_ID_MAP.put(ViewIds3.clHeaderContainer, 4);
      VIEW_ID_MAP.put(ViewIds3.loadingIndicator, 5);
      VIEW_ID_MAP.put(ViewIds3.sivExploreBrowseCover, 6);
      VIEW_ID_MAP.put(ViewIds3.ivExploreBrowseRings, 7);
      VIEW_ID_MAP.put(ViewIds3.guidelineRings, 8);
      VIEW_ID_MAP.put(ViewIds3.clToolbarContainer, 9);
      VIEW_ID_MAP.put(ViewIds3.btnBackOption, 10);
      VIEW_ID_MAP.put(ViewIds3.btnFilterOption, 11);
      VIEW_ID_MAP.put(ViewIds3.btnSearchOption, 12);
      VIEW_ID_MAP.put(ViewIds3.tvTitle, 13);
      VIEW_ID_MAP.put(ViewIds3.flExploreBrowseTabsContainer, 14);
      VIEW_ID_MAP.put(ViewIds3.tblExploreBrowseTabs, 15);
      VIEW_ID_MAP.put(ViewIds3.srlExploreContainer, 16);
      VIEW_ID_MAP.put(ViewIds3.nsvExploreBrowseContent, 17);
      VIEW_ID_MAP.put(ViewIds3.flExploreBrowseContentContainer, 18);
      VIEW_ID_MAP.put(ViewIds3.rvExploreAudiobooksAll, 19);
      VIEW_ID_MAP.put(ViewIds3.rvExploreAudiobooksSaved, 20);
      VIEW_ID_MAP.put(ViewIds3.searchContainer, 21);
      VIEW_ID_MAP.put(ViewIds3.clSearchToolbarContainer, 22);
      VIEW_ID_MAP.put(ViewIds3.btnSearchBackOption, 23);
      VIEW_ID_MAP.put(ViewIds3.btnSearchFilterOption, 24);
      VIEW_ID_MAP.put(ViewIds3.tfSearchEdit, 25);
      VIEW_ID_MAP.put(ViewIds3.cgFilters, 26);
      VIEW_ID_MAP.put(ViewIds3.tvSearchResults, 27);
      VIEW_ID_MAP.put(ViewIds3.rvSearchItems, 28);
   }
}
