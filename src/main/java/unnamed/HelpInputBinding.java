package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.InputLayout;
import com.valmedex.section.widgets.custom.valmedex_help.ValmedexHelp;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Bound views of the help input dialog, each assigned once in the constructor.
 */
public abstract class HelpInputBinding extends ViewDataBinding {
   
   public final AppCompatImageButton closeButton;
   public final InputLayout inputLayout;
   public final ConstraintLayout container;
   public final AppCompatTextView titleView;
   public final LinearProgressIndicator progressBar;
   public final MaterialButton positiveButton;
   public final ValmedexHelp helpView;
   public final MaterialButton negativeButton;
   
   /**
    * Constructor order differs from field order, so callers pass views by position as listed here,
    * with the negative button before the positive.
    */
   public HelpInputBinding(DataBindingComponent component, View view, AppCompatImageButton closeButton, MaterialButton negativeButton, MaterialButton positiveButton, ConstraintLayout container, LinearProgressIndicator progressBar, InputLayout inputLayout, AppCompatTextView titleView, ValmedexHelp helpView) {
      // Zero observable fields are tracked.
      super((Object) component, view, 0);
      this.closeButton = closeButton;
      this.negativeButton = negativeButton;
      this.positiveButton = positiveButton;
      this.container = container;
      this.progressBar = progressBar;
      this.inputLayout = inputLayout;
      this.titleView = titleView;
      this.helpView = helpView;
   }
}
