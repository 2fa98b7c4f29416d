/*
 * Holds the views of a dialog with a title, a message and a row of positive, negative and neutral
 * buttons, each stored once in a final field by the constructor. Passing 0 to the superclass means
 * the binding observes no data objects of its own.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogButtonsBinding extends ViewDataBinding {
   public final MaterialButton buttonNegative;
   public final MaterialButton buttonNeutral;
   public final MaterialButton buttonPositive;
   public final ConstraintLayout layoutButtons;
   public final AppCompatTextView textMessage;
   public final AppCompatTextView textTitle;

   /**
    * Parameter order differs from field order, and the three buttons share one type, so swapped
    * arguments still compile.
    */
   public DialogButtonsBinding(DataBindingComponent component, View view, MaterialButton buttonPositive, MaterialButton buttonNegative, MaterialButton buttonNeutral, ConstraintLayout layoutButtons, AppCompatTextView textTitle, AppCompatTextView textMessage) {
      super((Object)component, view, 0);
      this.buttonPositive = buttonPositive;
      this.buttonNegative = buttonNegative;
      this.buttonNeutral = buttonNeutral;
      this.layoutButtons = layoutButtons;
      this.textTitle = textTitle;
      this.textMessage = textMessage;
   }
}
