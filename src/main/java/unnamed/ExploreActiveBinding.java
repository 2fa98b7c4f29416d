/*
 * Data-binding holder for a screen that combines a swipe-to-refresh list, an avatar image, an
 * explore item widget and an included toolbar. It stores each view reference that the generated
 * layout code passes in, so callers reach them without lookups.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmedex.section.widgets.custom.valmedex_progress.explore_active_items.ValmedexExploreActiveItem;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ExploreActiveBinding extends ViewDataBinding {
   
   public final ConstraintLayout contentLayout;
   public final ValmedexExploreActiveItem exploreItem;
   public final SwipeRefreshLayout refreshLayout;
   public final ShapeableImageView avatarView;
   public final RecyclerView recyclerView;
   /**
    * This is itself a nested binding for an included layout, not a plain view.
    */
   public final ConstraintBinding toolbar;
   public final ConstraintLayout rootLayout;
   
   public ExploreActiveBinding(DataBindingComponent component, View view, ConstraintLayout contentLayout, ConstraintLayout rootLayout, ConstraintBinding toolbar, RecyclerView recyclerView, ShapeableImageView avatarView, SwipeRefreshLayout refreshLayout, ValmedexExploreActiveItem exploreItem) {
      // Unlike the other bindings here, this one passes 1 as the local observable field count, so
      // ViewDataBinding reserves a slot for one tracked observable.
      super((Object) component, view, 1);
      this.contentLayout = contentLayout;
      this.rootLayout = rootLayout;
      this.toolbar = toolbar;
      this.recyclerView = recyclerView;
      this.avatarView = avatarView;
      this.refreshLayout = refreshLayout;
      this.exploreItem = exploreItem;
   }
}
