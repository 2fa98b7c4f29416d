/*
 * Abstract data-binding holder for a layout made of a root ConstraintLayout and one
 * ValmedexSelectionGroup, with both views kept in public final fields.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;

public abstract class SelectionGroupBinding3 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ValmedexSelectionGroup selectionGroup;

    public SelectionGroupBinding3(DataBindingComponent dataBindingComponent, View view, ConstraintLayout rootLayout, ValmedexSelectionGroup ValmedexSelectionGroup) {
        // A local field count of 0 means the binding observes no local observable fields.
        super((Object) dataBindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.selectionGroup = ValmedexSelectionGroup;
    }
}
