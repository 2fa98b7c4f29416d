/*
 * Declares the seven views of an appointment card as final public fields, so holders reach the
 * cover, texts and arrow directly without lookups. The constructor tells ViewDataBinding there are
 * zero observed fields and then stores each view it is given; subclasses add the dirty-flag
 * handling.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of an appointment card: cover, category, professional name, date and time, status and
 * the arrow.
 */
public abstract class AppointmentCardModel extends ViewDataBinding {
    public final ConstraintLayout clAppointmentCard;
    public final ImageView ivAppointmentCardArrow;
    public final ImageView ivAppointmentCardCover;
    public final TextView tvAppointmentCardCategory;
    public final TextView tvAppointmentCardDate;
    public final TextView tvAppointmentCardName;
    public final TextView tvAppointmentCardStatus;

    /**
     * AppointmentCardModelImpl forwards its parameters in this exact order, so swapping two
     * TextView arguments would still compile but would put the date, name, category or status text
     * in the wrong view.
     */
    public AppointmentCardModel(DataBindingComponent bindingComponent, View root, ConstraintLayout clAppointmentCard, ImageView ivAppointmentCardArrow, ImageView ivAppointmentCardCover, TextView tvAppointmentCardCategory, TextView tvAppointmentCardDate, TextView tvAppointmentCardName, TextView tvAppointmentCardStatus) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.clAppointmentCard = clAppointmentCard;
        this.ivAppointmentCardArrow = ivAppointmentCardArrow;
        this.ivAppointmentCardCover = ivAppointmentCardCover;
        this.tvAppointmentCardCategory = tvAppointmentCardCategory;
        this.tvAppointmentCardDate = tvAppointmentCardDate;
        this.tvAppointmentCardName = tvAppointmentCardName;
        this.tvAppointmentCardStatus = tvAppointmentCardStatus;
    }
}
