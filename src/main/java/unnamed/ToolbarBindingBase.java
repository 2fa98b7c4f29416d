/*
 * Holds the views of the community report layout so that the generated ToolbarBindingBaseImpl can
 * hand them over after mapping; this class only stores the references.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.CenteredToolbar;
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for activity_community_report: a toolbar, a title, the reasons to pick from and the
 * report button.
 */
public abstract class ToolbarBindingBase extends ViewDataBinding {
    public final ConstraintLayout container;

    public final ValmedexSelectionGroup selectionGroup;

    public final MaterialButton report;

    public final MaterialTextView tvTitle;

    public final CenteredToolbar toolbar;

    /**
     * ToolbarBindingBaseImpl passes its mapped slots in this parameter order, casting each to the
     * type declared here, so a change to the order or types must be matched there.
     */
    public ToolbarBindingBase(DataBindingComponent bindingComponent, View root, ConstraintLayout container,
            ValmedexSelectionGroup selectionGroup, MaterialButton report, MaterialTextView tvTitle,
            CenteredToolbar toolbar) {
        // Local field count 0: the binding tracks no observable fields.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.selectionGroup = selectionGroup;
        this.report = report;
        this.tvTitle = tvTitle;
        this.toolbar = toolbar;
    }
}
