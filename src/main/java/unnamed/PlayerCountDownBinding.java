/*
 * Binding holder that stores the single countdown view of its layout and tracks no observable
 * local fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_player.timers.ValmedexPlayerCountDown;

public abstract class PlayerCountDownBinding extends ViewDataBinding {
   public final ValmedexPlayerCountDown countDown;

   public PlayerCountDownBinding(DataBindingComponent bindingComponent, View root, ValmedexPlayerCountDown countDown) {
      super((Object)bindingComponent, root, 0);
      this.countDown = countDown;
   }
}
