/*
 * Data binding base for an appointment request review step, holding direct references to its
 * container, close and primary buttons, and its title, subtitle, caption and footer texts.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LayoutRequestAppointmentStepReviewBinding extends ViewDataBinding {
   public final TextView captionText;
   public final ConstraintLayout container;
   public final AppCompatImageButton closeButton;
   public final TextView footerText;
   public final MaterialButton primaryButton;
   public final TextView subtitleText;
   public final TextView titleText;

   /**
    * Arguments come in a different order from the fields; four are TextViews, so swapping title,
    * subtitle, caption or footer still compiles but binds the wrong view.
    */
   public LayoutRequestAppointmentStepReviewBinding(DataBindingComponent component, View view, MaterialButton primaryButton, ConstraintLayout container, AppCompatImageButton closeButton, TextView titleText, TextView subtitleText, TextView captionText, TextView footerText) {
      super((Object) component, view, 0);
      this.primaryButton = primaryButton;
      this.container = container;
      this.closeButton = closeButton;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.captionText = captionText;
      this.footerText = footerText;
   }
}
