/*
 * Gives typed access to five views of a survey screen: a back image button, a material button, a
 * selection group and two text views for title and subtitle. The constructor stores each argument
 * as it is given, and nothing here attaches listeners or sets content.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;

/**
 * The views of the layout that SurveyBinding2 binds, as its constructor hands them over.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    public final AppCompatImageButton btnBackSurvey;
    public final MaterialButton btnCta;
    public final ValmedexSelectionGroup esgOptions;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvSubtitle;

    public ViewDataBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageButton btnBackSurvey, MaterialButton btnCta, ValmedexSelectionGroup esgOptions, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle) {
        // The 0 declares no observable fields, so field changes never trigger a rebind.
        super((Object) bindingComponent, root, 0);
        this.btnBackSurvey = btnBackSurvey;
        this.btnCta = btnCta;
        this.esgOptions = esgOptions;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }
}
