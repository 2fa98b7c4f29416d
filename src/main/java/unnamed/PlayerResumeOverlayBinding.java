/*
 * Keeps the background view and the countdown of a player resume overlay as final fields, set once
 * by the constructor a subclass calls.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valmedex.section.widgets.custom.valmedex_player.timers.ValmedexPlayerCountDown;

public abstract class PlayerResumeOverlayBinding extends ViewDataBinding {
   /**
    * Typed as a plain View, so only View members can be used on it without a cast.
    */
   public final View background;
   public final ValmedexPlayerCountDown countDown;

   public PlayerResumeOverlayBinding(DataBindingComponent bindingComponent, View root, View background, ValmedexPlayerCountDown countDown) {
      super((Object)bindingComponent, root, 0);
      this.background = background;
      this.countDown = countDown;
   }
}
