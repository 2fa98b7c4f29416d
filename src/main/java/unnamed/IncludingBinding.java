package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the appointment-requested screen: the included appointment card, the info block
 * and the call-to-action button.
 */
public abstract class IncludingBinding extends ViewDataBinding {
    public final AppointmentCardModel appointmentCard;
    public final MaterialButton btnCta;
    public final ConstraintLayout container;
    public final ConstraintLayout info;
    public final LinearLayoutCompat success;

    public IncludingBinding(DataBindingComponent bindingComponent, View root, AppointmentCardModel appointmentCard, MaterialButton btnCta, ConstraintLayout info, ConstraintLayout container, LinearLayoutCompat success) {
        // The included card is the observed field.
        super((Object) bindingComponent, root, 1);
        this.appointmentCard = appointmentCard;
        this.btnCta = btnCta;
        this.container = container;
        this.info = info;
        this.success = success;
    }
}
