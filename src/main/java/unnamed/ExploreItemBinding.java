/*
 * Holds typed references to the views of one explore item: an image and icon, title and subtitle,
 * an overlay, a progress view and a shimmer placeholder, all final once the constructor stores
 * them.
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

public abstract class ExploreItemBinding extends ViewDataBinding {
   public final AppCompatImageView icon;
   public final ShapeableImageView image;
   public final AppCompatTextView titleText;
   public final AppCompatTextView subtitleText;
   public final ConstraintLayout root;
   public final RoundedCornerLayout overlay;
   public final ValmedexExploreActiveItemProgress progress;
   public final ShimmerFrameLayout shimmer;

   /**
    * Parameter order differs from field order. titleText and subtitleText share a type, so passing
    * them swapped compiles but binds each text to the wrong view.
    */
   public ExploreItemBinding(DataBindingComponent component, View view, ConstraintLayout root, ShapeableImageView image, AppCompatImageView icon, RoundedCornerLayout overlay, ShimmerFrameLayout shimmer, AppCompatTextView titleText, AppCompatTextView subtitleText, ValmedexExploreActiveItemProgress progress) {
      // The 0 is the count of observable variables, so this binding tracks none.
      super((Object)component, view, 0);
      this.root = root;
      this.image = image;
      this.icon = icon;
      this.overlay = overlay;
      this.shimmer = shimmer;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.progress = progress;
   }
}
