/*
 * Generated data-binding holder that exposes a container and its two buttons as final fields. The
 * constructor only hands the root view and component to ViewDataBinding and stores the views.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPairBinding extends ViewDataBinding {
   
   public final ConstraintLayout buttonContainer;
   public final MaterialButton commentsSwitch;
   public final MaterialButton delete;
   
   public ButtonPairBinding(View view, ConstraintLayout buttonContainer, DataBindingComponent component, MaterialButton commentsSwitch, MaterialButton delete) {
      // The third argument, 0, is the number of local observable fields this binding tracks.
      super((Object) component, view, 0);
      this.commentsSwitch = commentsSwitch;
      this.buttonContainer = buttonContainer;
      this.delete = delete;
   }
}
