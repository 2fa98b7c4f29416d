/*
 * Holds a player progress layout's header and footer texts and its ValmedexProgressSteps view as
 * final fields, set once by the constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;
import com.valmedex.section.widgets.custom.valmedex_progress.ValmedexProgressSteps;

public abstract class PlayerProgressLayoutBinding extends ViewDataBinding {
   public final AppCompatTextView footerText;
   public final AppCompatTextView headerText;
   public final ValmedexProgressSteps stepsProgress;

   /**
    * footerText comes before headerText as an argument, and both are AppCompatTextView, so a swap
    * still compiles.
    */
   public PlayerProgressLayoutBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView footerText, AppCompatTextView headerText, ValmedexProgressSteps stepsProgress) {
      super((Object)bindingComponent, root, 0);
      this.footerText = footerText;
      this.headerText = headerText;
      this.stepsProgress = stepsProgress;
   }
}
