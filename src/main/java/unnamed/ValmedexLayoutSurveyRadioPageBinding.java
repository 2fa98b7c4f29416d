package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;

/**
 * Binding of layout_survey_radio: a single-choice question. Field names are the ones SurveyRadioPage
 * reads: y = title, x = subtitle, w = the choices group, v = the next button, c = the back button.
 */
public abstract class ValmedexLayoutSurveyRadioPageBinding extends ViewDataBinding {
    public final TextView y;
    public final TextView x;
    public final ValmedexSelectionGroup w;
    public final MaterialButton v;
    public final View c;

    public ValmedexLayoutSurveyRadioPageBinding(DataBindingComponent bindingComponent, View root, TextView y, TextView x,
            ValmedexSelectionGroup w, MaterialButton v, View c) {
        super((Object) bindingComponent, root, 0);
        this.y = y;
        this.x = x;
        this.w = w;
        this.v = v;
        this.c = c;
    }
}
