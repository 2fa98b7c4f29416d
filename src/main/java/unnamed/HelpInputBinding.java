/*
 * Data-binding holder for a form screen with a back button, a toolbar title, an input field, save
 * and discard buttons, a linear progress indicator and a help widget. It keeps each view that the
 * generated layout code passes in, so callers can reach them directly.
 */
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

public abstract class HelpInputBinding extends ViewDataBinding {
   
   public final AppCompatImageButton btnBackOption;
   public final InputLayout inputLayout;
   public final ConstraintLayout container;
   public final AppCompatTextView toolbarTitle;
   public final LinearProgressIndicator loadingIndicator;
   public final MaterialButton btnChangeNameSave;
   public final ValmedexHelp helpView;
   public final MaterialButton btnChangeNameDiscard;
   
   public HelpInputBinding(DataBindingComponent component, View view, AppCompatImageButton btnBackOption, MaterialButton btnChangeNameDiscard, MaterialButton btnChangeNameSave, ConstraintLayout container, LinearProgressIndicator loadingIndicator, InputLayout inputLayout, AppCompatTextView toolbarTitle, ValmedexHelp helpView) {
      // Passes 0 as the observable field count. The constructor's parameter order differs from the
      // field declaration order, so callers must follow the parameter list, not the field list.
      super((Object) component, view, 0);
      this.btnBackOption = btnBackOption;
      this.btnChangeNameDiscard = btnChangeNameDiscard;
      this.btnChangeNameSave = btnChangeNameSave;
      this.container = container;
      this.loadingIndicator = loadingIndicator;
      this.inputLayout = inputLayout;
      this.toolbarTitle = toolbarTitle;
      this.helpView = helpView;
   }
}
