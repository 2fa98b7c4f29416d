/*
 * Data-binding holder that pairs an input field with one action button inside a container. It
 * forwards the component and root view to ViewDataBinding, tracks no observables, and stores the
 * three views.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.InputLayout;
import com.google.android.material.button.MaterialButton;

public abstract class InputButtonBinding2 extends ViewDataBinding {
   
   public final ConstraintLayout container;
   public final InputLayout inputLayout;
   public final MaterialButton actionButton;
   
   public InputButtonBinding2(DataBindingComponent component, View view, MaterialButton actionButton, ConstraintLayout container, InputLayout inputLayout) {
      super((Object) component, view, 0);
      this.actionButton = actionButton;
      this.container = container;
      this.inputLayout = inputLayout;
   }
}
