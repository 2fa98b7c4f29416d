/*
 * Base binding for one item in an explore list of active entries. It holds final, typed references
 * to the item's views: the root and container layouts, an icon, a badge, a shimmer layout, title
 * and subtitle text, and a custom progress view. Subclasses supply the actual binding logic.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.RoundedCornerLayout;
import com.valmedex.section.widgets.custom.valmedex_progress.ValmedexExploreActiveItemProgress;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Each reference is fixed at construction, so one binding stays tied to one inflated item view.
 */
public abstract class ExploreActiveItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ShapeableImageView icon;

  public final AppCompatImageView badge;

  public final RoundedCornerLayout container;

  public final ShimmerFrameLayout shimmer;

  public final AppCompatTextView title;

  public final AppCompatTextView subtitle;

  public final ValmedexExploreActiveItemProgress progress;

  public ExploreActiveItemBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, ShapeableImageView icon, AppCompatImageView badge,
      RoundedCornerLayout container, ShimmerFrameLayout shimmer, AppCompatTextView title,
      AppCompatTextView subtitle, ValmedexExploreActiveItemProgress progress) {
    // Zero observable local fields means this base class watches no data itself; only subclasses
    // can add observation.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.badge = badge;
    this.container = container;
    this.shimmer = shimmer;
    this.title = title;
    this.subtitle = subtitle;
    this.progress = progress;
  }
}
