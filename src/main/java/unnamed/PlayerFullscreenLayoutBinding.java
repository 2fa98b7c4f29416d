/*
 * Holds the views of a fullscreen player layout, a countdown, a ConstraintLayout container and two
 * text views, as final fields set once by the constructor that subclasses call.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.valmedex.section.widgets.custom.valmedex_player.timers.ValmedexPlayerCountDown;

public abstract class PlayerFullscreenLayoutBinding extends ViewDataBinding {
   public final ValmedexPlayerCountDown countDown;
   public final ConstraintLayout fullscreenContainer;
   public final AppCompatTextView subtitle;
   public final AppCompatTextView title;

   /**
    * subtitle comes before title in the argument list, so a caller that passes title first swaps
    * the two texts without a compile error.
    */
   public PlayerFullscreenLayoutBinding(DataBindingComponent bindingComponent, View root, ValmedexPlayerCountDown countDown, ConstraintLayout fullscreenContainer, AppCompatTextView subtitle, AppCompatTextView title) {
      super((Object)bindingComponent, root, 0);
      this.countDown = countDown;
      this.fullscreenContainer = fullscreenContainer;
      this.subtitle = subtitle;
      this.title = title;
   }
}
