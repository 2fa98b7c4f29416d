/*
 * Base binding of the survey cloud toggle question: it keeps the title, subtitle, cloud of choices
 * and two buttons that the generated subclass passes in. It sets up no variables. The constructor
 * only assigns the fields, and nothing here reads or changes the views.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexCloudTag;

/**
 * Binding of layout_survey_cloud_toggle: the question's title and subtitle, the cloud of choices,
 * the Next button and the secondary button.
 */
public abstract class ButtonBinding extends ViewDataBinding {
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvSubtitle;
    public final ValmedexCloudTag cloudTag;
    public final MaterialButton btnCta;
    public final MaterialButton btnSecondary;

    public ButtonBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle, ValmedexCloudTag cloudTag, MaterialButton btnCta, MaterialButton btnSecondary) {
        // 0 tells ViewDataBinding that no local fields are observed in this layout.
        super((Object) bindingComponent, root, 0);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.cloudTag = cloudTag;
        this.btnCta = btnCta;
        this.btnSecondary = btnSecondary;
    }
}
