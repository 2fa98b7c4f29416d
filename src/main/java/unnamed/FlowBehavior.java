/*
 * Holds the reschedule screen's views as final fields, each set once from the constructor.
 * selectDate is itself a binding for the calendar page, not a plain view, so the date page's own
 * views are reached through its fields. As an abstract ViewDataBinding it leaves the rebind steps
 * to a subclass such as FlowBehaviorImpl.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmedex.section.widgets.CenteredToolbar;

/**
 * Binding of the reschedule-appointment screen: toolbar, the professional line, the date page
 * (calendar and hours) and the review page with its texts, profile link and confirm button.
 */
public abstract class FlowBehavior extends ViewDataBinding {
    public final MaterialButton btnOk;
    public final ConstraintLayout container;
    /**
     * dateContainer and lRequestAppointmentReview are typed only as View, so callers can show or
     * hide them but must cast them to reach anything more specific.
     */
    public final View dateContainer;
    public final ImageView ivToProfile;
    public final View lRequestAppointmentReview;
    public final CalendarBinding selectDate;
    public final CenteredToolbar toolbar;
    public final TextView tvProfessionalInfo;
    public final TextView tvProfileLink;
    public final TextView tvReviewDate;
    public final TextView tvReviewProfessional;
    public final TextView tvReviewSpecialty;
    public final TextView tvReviewTime;

    /**
     * Parameters run in name order. The six TextViews share a type, and so do the two plain Views,
     * so a swapped argument compiles but binds the wrong view.
     */
    public FlowBehavior(DataBindingComponent bindingComponent, View root, MaterialButton btnOk, ConstraintLayout container, View dateContainer, ImageView ivToProfile, View lRequestAppointmentReview, CalendarBinding selectDate, CenteredToolbar toolbar, TextView tvProfessionalInfo, TextView tvProfileLink, TextView tvReviewDate, TextView tvReviewProfessional, TextView tvReviewSpecialty, TextView tvReviewTime) {
        // The included date page is the observed field.
        super((Object) bindingComponent, root, 1);
        this.btnOk = btnOk;
        this.container = container;
        this.dateContainer = dateContainer;
        this.ivToProfile = ivToProfile;
        this.lRequestAppointmentReview = lRequestAppointmentReview;
        this.selectDate = selectDate;
        this.toolbar = toolbar;
        this.tvProfessionalInfo = tvProfessionalInfo;
        this.tvProfileLink = tvProfileLink;
        this.tvReviewDate = tvReviewDate;
        this.tvReviewProfessional = tvReviewProfessional;
        this.tvReviewSpecialty = tvReviewSpecialty;
        this.tvReviewTime = tvReviewTime;
    }
}
