/*
 * Data-binding class for an appointment-success layout that includes an appointment card layout.
 * Its own dirty bits and the included card's pending state together decide whether a rebind is
 * needed. Invalidating or executing always forwards to the included card as well, and setting a
 * lifecycle owner sets it on the card too. The static tables tell the framework where the included
 * layout and the named views sit among the layout's view slots.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

public final class AppointmentSuccessBinding extends IncludingBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEWS;

  public long dirtyFlags;

  public AppointmentSuccessBinding(DataBindingComponent context, View root,
      AppointmentCardModel cardIncluded, MaterialButton btnCta, ConstraintLayout infoContainer,
      ConstraintLayout container, LinearLayoutCompat success) {
    super(context, root, cardIncluded, btnCta, infoContainer, container, success);
  }

  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the lock before the included card is bound, so a change
      // flagged during binding is recorded again and not lost.
      this.dirtyFlags = 0;
    }
    executeBindingsOn(appointmentCard);
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }

    // Returns true when the included card still has work, even if this binding's own flags are
    // zero.
    if (!appointmentCard.hasPendingBindings()) {
      return false;
    }
    return true;
  }

  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id without storing anything, because this layout declares no
    // variables of its own.
    return true;
  }

  public void invalidateAll() {
    synchronized(this) {
      // Marks bit 0x2 so that hasPendingBindings reports true until executeBindings clears the
      // flags.
      this.dirtyFlags = 2;
    }
    appointmentCard.invalidateAll();
    requestRebind();
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the included appointment card; any other id is not observed and reports
      // no change.
      case 0:
        return onChangeAppointmentCard((AppointmentCardModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeAppointmentCard(AppointmentCardModel AppointmentCard, int fieldId) {
    // Only field id 0 (the whole object changed) sets dirty bit 0x1; changes to individual fields
    // are ignored.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appointmentCard.setLifecycleOwner(lifecycleOwner);
  }

  static {
    // The layout has 7 view slots; slot 1 includes view_appointments_card, which the included
    // binding places in slot 2.
    INCLUDES =  new ViewDataBinding.IncludedLayouts(7);
    INCLUDES.setIncludes(1, new String[]{"view_appointments_card"}, new int[]{2}, new int[]{ResourceIds.view_appointments_card});
    VIEWS = new SparseIntArray();
    // Slots 3 to 6 hold the header image, the success title, the info view and the CTA button.
    VIEWS.put(ViewIds3.ivHeader, 3);
    VIEWS.put(ViewIds3.tvSuccessTitle, 4);
    VIEWS.put(ViewIds3.info, 5);
    VIEWS.put(ViewIds3.btnCta, 6);
  }
}
