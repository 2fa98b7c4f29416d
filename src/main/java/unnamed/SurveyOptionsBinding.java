/*
 * Declares the data binding for the radio icon survey page. It holds final references to the back
 * button, next button, icon selection group, title and subtitle, so page code reaches them without
 * view lookups.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSingleIconSelectionGroup;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of the radio icon survey page: the back button, the title and subtitle, the icon
 * selection group and the next button.
 */
public abstract class SurveyOptionsBinding extends ViewDataBinding {
    public final AppCompatImageButton topBarBack;
    public final MaterialButton button;
    public final ValmedexSingleIconSelectionGroup selectionGroup;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;

    public SurveyOptionsBinding(DataBindingComponent bindingComponent, View view, AppCompatImageButton topBarBack,
            MaterialButton button, ValmedexSingleIconSelectionGroup selectionGroup, AppCompatTextView title,
            AppCompatTextView subtitle) {
        // Zero observed local fields, so onFieldChange never triggers a rebind for this layout.
        super((Object) bindingComponent, view, 0);
        this.topBarBack = topBarBack;
        this.button = button;
        this.selectionGroup = selectionGroup;
        this.title = title;
        this.subtitle = subtitle;
    }
}
