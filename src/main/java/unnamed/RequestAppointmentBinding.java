/*
 * Holds direct references to the request-appointment screen's views and to the bindings of its
 * included step layouts. All of them arrive once through the constructor and stay in final fields.
 * The class is abstract, so a subclass supplies the rebinding work that ViewDataBinding requires,
 * while callers read the fields to reach each step's views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.CenteredToolbar;
import com.valmedex.section.widgets.custom.valmedex_progress.ValmedexProgressSteps;

/**
 * Binding of the request-appointment screen: toolbar, progress steps, the rings image and a
 * flipper with the five step layouts (specialty, availability cards, date, professional, review).
 */
public abstract class RequestAppointmentBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView ivRequestAppointmentRings;
    /**
     * Each step section is the included layout's own binding, so its inner views are reached
     * through that binding rather than from here.
     */
    public final ThreeCardScrollBinding specialtySection;
    public final LayoutItemBindingBase cardsSection;
    public final CalendarBinding calendarSection;
    public final ProfessionalsPickerBinding professionalSection;
    public final LayoutRequestAppointmentStepReviewBinding reviewSection;
    public final ValmedexProgressSteps pbRequestAppointment;
    public final CenteredToolbar toolbar;
    public final ViewFlipper pageFlipper;

    /**
     * Hands the component and root to ViewDataBinding, then stores each view argument in the field
     * of the same name; no view is looked up or created here.
     */
    public RequestAppointmentBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container, ImageView ivRequestAppointmentRings, ThreeCardScrollBinding specialtySection, LayoutItemBindingBase cardsSection, CalendarBinding calendarSection, ProfessionalsPickerBinding professionalSection, LayoutRequestAppointmentStepReviewBinding reviewSection, ValmedexProgressSteps pbRequestAppointment, CenteredToolbar toolbar, ViewFlipper pageFlipper) {
        // The five step layouts are the observed fields.
        super((Object) bindingComponent, root, 5);
        this.container = container;
        this.ivRequestAppointmentRings = ivRequestAppointmentRings;
        this.specialtySection = specialtySection;
        this.cardsSection = cardsSection;
        this.calendarSection = calendarSection;
        this.professionalSection = professionalSection;
        this.reviewSection = reviewSection;
        this.pbRequestAppointment = pbRequestAppointment;
        this.toolbar = toolbar;
        this.pageFlipper = pageFlipper;
    }
}
