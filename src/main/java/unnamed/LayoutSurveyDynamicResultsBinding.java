/*
 * Abstract binding that gives a subclass the four views of the dynamic results layout as final
 * fields, each set once in the constructor. The dirty-flag methods that ViewDataBinding requires
 * are left to the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_survey_dynamic_results: title, subtitle, the checklist rows container (which
 * animates appearing rows) and the actions container.
 */
public abstract class LayoutSurveyDynamicResultsBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final LinearLayoutCompat llChecklistCardContainer;
    public final LinearLayoutCompat llActionsContainer;

    public LayoutSurveyDynamicResultsBinding(DataBindingComponent bindingComponent, View root, TextView tvTitle,
            TextView tvSubtitle, LinearLayoutCompat llChecklistCardContainer, LinearLayoutCompat llActionsContainer) {
        // The 0 tells ViewDataBinding that this layout observes no local fields, so no change
        // listeners are registered for it.
        super((Object) bindingComponent, root, 0);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.llChecklistCardContainer = llChecklistCardContainer;
        this.llActionsContainer = llActionsContainer;
    }
}
