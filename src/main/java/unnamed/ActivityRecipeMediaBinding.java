/*
 * Holds the recipe media layout's views: two ConstraintLayouts, a cover image, a nested binding
 * kept as overlay, an ExoMedia VideoView and a ShapeableImageView. Unlike the other bindings here,
 * it passes the caller's localFieldCount through to ViewDataBinding instead of a fixed 0.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityRecipeMediaBinding extends ViewDataBinding {
   public final ConstraintLayout clMediaCover;
   public final ConstraintLayout container;
   public final AppCompatImageView ivMediaCover;
   /**
    * Typed as the base ViewDataBinding, so code that needs the nested binding's own views must
    * cast it to the concrete binding class.
    */
   public final ViewDataBinding overlay;
   public final VideoView pvMediaVideo;
   public final ShapeableImageView sivFloatingCloseOption;

   public ActivityRecipeMediaBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ConstraintLayout clMediaCover, ConstraintLayout container, AppCompatImageView ivMediaCover, ViewDataBinding overlay, VideoView pvMediaVideo, ShapeableImageView sivFloatingCloseOption) {
      super((Object)bindingComponent, root, localFieldCount);
      this.clMediaCover = clMediaCover;
      this.container = container;
      this.ivMediaCover = ivMediaCover;
      this.overlay = overlay;
      this.pvMediaVideo = pvMediaVideo;
      this.sivFloatingCloseOption = sivFloatingCloseOption;
   }
}
