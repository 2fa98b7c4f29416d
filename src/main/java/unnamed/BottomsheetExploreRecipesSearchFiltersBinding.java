/*
 * Holds typed views for a recipe-search filter bottom sheet: a root layout, four
 * ValmedexSelectionGroup fields and a nested BottomSheetButtonsBinding for the header. The
 * constructor sets all of them once.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;

public abstract class BottomsheetExploreRecipesSearchFiltersBinding extends ViewDataBinding {
    public final ValmedexSelectionGroup firstGroup;
    public final ValmedexSelectionGroup fourthGroup;
    /**
     * Holds the binding of an included layout rather than a plain view, so the header's own views
     * are reached through it.
     */
    public final BottomSheetButtonsBinding headerView;
    public final ConstraintLayout rootLayout;
    public final ValmedexSelectionGroup secondGroup;
    public final ValmedexSelectionGroup thirdGroup;

    public BottomsheetExploreRecipesSearchFiltersBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout rootLayout, ValmedexSelectionGroup firstGroup, ValmedexSelectionGroup secondGroup, ValmedexSelectionGroup thirdGroup, ValmedexSelectionGroup fourthGroup, BottomSheetButtonsBinding headerView) {
        // Passes 1 as the local field count, which reserves one observable slot. Parameters are
        // stored by name, not by their position in the field list.
        super((Object) dataBindingComponent, view, 1);
        this.rootLayout = rootLayout;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
        this.fourthGroup = fourthGroup;
        this.headerView = headerView;
    }
}
