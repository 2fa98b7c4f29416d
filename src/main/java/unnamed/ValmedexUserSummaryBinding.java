/*
 * Holds typed references to the user summary layout's views: a ValmedexHeaderLogo for the picture,
 * and text views for the name, age, gender, goal, current weight and target weight. It declares no
 * inflate method, so an instance comes from a subclass constructor such as
 * ValmedexUserSummaryBindingImpl's. The binding observes nothing, and it holds the views only so
 * callers can fill them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valmedex.section.widgets.custom.valmedex_header_logo.ValmedexHeaderLogo;

/**
 * Binding of view_user_summary: the user's picture and name, and the age, sex, goal and weight
 * rows.
 */
public abstract class ValmedexUserSummaryBinding extends ViewDataBinding {
    public final ValmedexHeaderLogo headerLogo;
    public final TextView nameText;
    public final TextView ageText;
    /**
     * Gender has three text fields, genderText plus a label and info pair. Each is a separate
     * reference, so filling one leaves the others unchanged.
     */
    public final TextView genderText;
    public final TextView tvSummaryUserGenderLabel;
    public final TextView tvSummaryUserGenderInfo;
    public final TextView goalText;
    public final TextView currentWeightText;
    public final TextView targetWeightText;

    /**
     * The views are taken as given and the constructor does no lookup, so the caller must find
     * each view by its id first.
     */
    public ValmedexUserSummaryBinding(DataBindingComponent bindingComponent, View root, ValmedexHeaderLogo headerLogo, TextView nameText, TextView ageText, TextView genderText, TextView tvSummaryUserGenderLabel, TextView tvSummaryUserGenderInfo, TextView goalText, TextView currentWeightText, TextView targetWeightText) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.headerLogo = headerLogo;
        this.nameText = nameText;
        this.ageText = ageText;
        this.genderText = genderText;
        this.tvSummaryUserGenderLabel = tvSummaryUserGenderLabel;
        this.tvSummaryUserGenderInfo = tvSummaryUserGenderInfo;
        this.goalText = goalText;
        this.currentWeightText = currentWeightText;
        this.targetWeightText = targetWeightText;
    }
}
