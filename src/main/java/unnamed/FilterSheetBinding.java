/*
 * Holds the views of a filter sheet layout as final fields, set once by the constructor, so code
 * reaches the groups and the bar through these fields instead of looking views up.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;

/**
 * Binding of a filter sheet with three selection groups (category, difficulty, duration) and the
 * included done/clear bar.
 */
public abstract class FilterSheetBinding extends ViewDataBinding {
    public final ConstraintLayout filterRoot;
    public final ValmedexSelectionGroup primaryFilterView;
    public final ValmedexSelectionGroup secondaryFilterView;
    public final ValmedexSelectionGroup tertiaryFilterView;
    public final BottomSheetButtonsBinding actionButtons;

    public FilterSheetBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout filterRoot,
            ValmedexSelectionGroup primaryFilterView, ValmedexSelectionGroup secondaryFilterView,
            ValmedexSelectionGroup tertiaryFilterView, BottomSheetButtonsBinding actionButtons) {
        // The third argument is the number of local field slots the base binding keeps for
        // observed objects; here it is 1, where the other bindings in this set pass 0.
        super((Object) bindingComponent, view, 1);
        this.filterRoot = filterRoot;
        this.primaryFilterView = primaryFilterView;
        this.secondaryFilterView = secondaryFilterView;
        this.tertiaryFilterView = tertiaryFilterView;
        this.actionButtons = actionButtons;
    }
}
