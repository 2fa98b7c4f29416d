/*
 * Abstract binding for the number question layout that keeps its title, subtitle, input, next
 * button and back view as final fields. btnBack is typed as a plain View, so only View methods can
 * be called on it without a cast.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmedex.section.widgets.InputLayout;

/**
 * Binding of layout_survey_number: a number question's title, subtitle, input with its unit, and
 * the back and next buttons.
 */
public abstract class LayoutSurveyNumberBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView subtitle;
    public final InputLayout input;
    public final MaterialButton btnCta;
    public final View btnBack;

    public LayoutSurveyNumberBinding(DataBindingComponent bindingComponent, View root, TextView title, TextView subtitle,
            InputLayout input, MaterialButton btnCta, View btnBack) {
        // The 0 means no observable field is registered for this layout.
        super((Object) bindingComponent, root, 0);
        this.title = title;
        this.subtitle = subtitle;
        this.input = input;
        this.btnCta = btnCta;
        this.btnBack = btnBack;
    }
}
