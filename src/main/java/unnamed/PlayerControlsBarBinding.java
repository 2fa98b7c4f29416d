/*
 * Exposes one view of a player controls bar layout as a final field, set once by the constructor
 * that a subclass must call.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public abstract class PlayerControlsBarBinding extends ViewDataBinding {
   public final View controlsView;

   public PlayerControlsBarBinding(DataBindingComponent bindingComponent, View root, View controlsView) {
      super((Object)bindingComponent, root, 0);
      this.controlsView = controlsView;
   }
}
