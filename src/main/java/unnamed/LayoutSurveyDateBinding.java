package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.valmedex.section.widgets.InputLayout;

/**
 * Binding of layout_survey_date: a date question's title, subtitle, the field showing the chosen
 * date, and the back and next buttons. The layout binds no variables.
 */
public final class LayoutSurveyDateBinding extends VideoActivityBindingImpl.Plain {
    public final TextView title;
    public final TextView subtitle;
    public final InputLayout inputSurveyDateRange;
    public final MaterialButton btnCta;
    public final View btnBack;

    public LayoutSurveyDateBinding(DataBindingComponent bindingComponent, View root, TextView title, TextView subtitle,
            InputLayout inputSurveyDateRange, MaterialButton btnCta, View btnBack) {
        super(bindingComponent, root);
        this.title = title;
        this.subtitle = subtitle;
        this.inputSurveyDateRange = inputSurveyDateRange;
        this.btnCta = btnCta;
        this.btnBack = btnBack;
    }
}
