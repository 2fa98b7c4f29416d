/*
 * Supplies the rebind bookkeeping for the review step's binding. A single dirty flag is set to 1
 * by invalidateAll before it schedules a rebind, and executeBindings resets it to 0. The views
 * come from the constructor and go straight to the parent class.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

/**
 * The binding of layout_request_appointment_step_review, the review page of the request-appointment
 * screen.
 */
public final class ReviewStepBinding extends LayoutRequestAppointmentStepReviewBinding {

   /**
    * Zero means no rebind is pending; it is read and written only inside blocks synchronized on
    * this instance.
    */
   public long dirtyFlags;

   public ReviewStepBinding(DataBindingComponent component, View view, MaterialButton primaryButton, ConstraintLayout container, AppCompatImageButton closeButton, TextView titleText, TextView subtitleText, TextView captionText, TextView footerText) {
      super(component, view, primaryButton, container, closeButton, titleText, subtitleText, captionText, footerText);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         dirtyFlags = 0;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         dirtyFlags = 1;
      }
      requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return dirtyFlags != 0;
      }
   }

   @Override
   public final boolean onFieldChange(int index, Object objectA, int e) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Claims every variable id without keeping the value.
      return true;
   }
}
