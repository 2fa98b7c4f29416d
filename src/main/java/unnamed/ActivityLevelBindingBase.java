/*
 * Holds the activity level sheet's root layout and its selection group as final fields, set once
 * by the constructor.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;

/**
 * Binding of the activity level sheet: its root and the selection group of levels.
 */
public abstract class ActivityLevelBindingBase extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ValmedexSelectionGroup selectionGroup;

    public ActivityLevelBindingBase(DataBindingComponent bindingComponent, View view, ConstraintLayout container,
            ValmedexSelectionGroup selectionGroup) {
        // Zero observed fields; both views are stored exactly as passed in.
        super((Object) bindingComponent, view, 0);
        this.container = container;
        this.selectionGroup = selectionGroup;
    }
}
