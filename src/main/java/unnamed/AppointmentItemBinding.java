/*
 * Base binding for one appointment list item. It holds final, typed references to the item's
 * views, so callers reach them without lookups. Those views are the root and container layouts, an
 * image, an avatar, a banner, an arrow, a shimmer layout and three text views. Subclasses supply
 * the actual binding logic.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.RoundedCornerLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every view reference is fixed at construction and never reassigned, so one binding instance
 * stays tied to one inflated item view.
 */
public abstract class AppointmentItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView image;

  public final ShapeableImageView avatar;

  public final ShapeableImageView banner;

  public final AppCompatImageView arrow;

  public final RoundedCornerLayout container;

  public final ShimmerFrameLayout shimmer;

  public final AppCompatTextView title;

  public final AppCompatTextView subtitle;

  public final AppCompatTextView time;

  public AppointmentItemBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatImageView image, ShapeableImageView avatar,
      ShapeableImageView banner, AppCompatImageView arrow, RoundedCornerLayout container,
      ShimmerFrameLayout shimmer, AppCompatTextView title, AppCompatTextView subtitle,
      AppCompatTextView time) {
    // The final argument to ViewDataBinding is the number of observable local fields; zero means
    // this base class observes no data itself.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.image = image;
    this.avatar = avatar;
    this.banner = banner;
    this.arrow = arrow;
    this.container = container;
    this.shimmer = shimmer;
    this.title = title;
    this.subtitle = subtitle;
    this.time = time;
  }
}
