package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;

/**
 * Binding of layout_survey_radio: a single-choice question. Each field is named after its view's id:
 * the title, the subtitle, the choices group, the next button (btn_cta) and the back button.
 */
public abstract class ValmedexLayoutSurveyRadioPageBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView subtitle;
    public final ValmedexSelectionGroup selectionGroup;
    public final MaterialButton btnCta;
    public final View btnBack;

    public ValmedexLayoutSurveyRadioPageBinding(DataBindingComponent bindingComponent, View root, TextView title, TextView subtitle,
            ValmedexSelectionGroup selectionGroup, MaterialButton btnCta, View btnBack) {
        super((Object) bindingComponent, root, 0);
        this.title = title;
        this.subtitle = subtitle;
        this.selectionGroup = selectionGroup;
        this.btnCta = btnCta;
        this.btnBack = btnBack;
    }
}
