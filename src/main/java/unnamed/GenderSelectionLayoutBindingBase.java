/*
 * Holds final references to the gender selection layout's root ConstraintLayout and its selection
 * group, supplied by a subclass. The base constructor gets 0 observed fields because nothing in
 * the layout is observed.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;

/**
 * The views of the gender selection layout: its root and the selection group of options.
 */
public abstract class GenderSelectionLayoutBindingBase extends ViewDataBinding {
    public final ConstraintLayout clRoot;
    public final ValmedexSelectionGroup selectionGroup;

    /**
     * Both views are stored as given, with no null check.
     */
    public GenderSelectionLayoutBindingBase(DataBindingComponent bindingComponent, View root, ConstraintLayout clRoot,
            ValmedexSelectionGroup selectionGroup) {
        super((Object) bindingComponent, root, 0);
        this.clRoot = clRoot;
        this.selectionGroup = selectionGroup;
    }
}
