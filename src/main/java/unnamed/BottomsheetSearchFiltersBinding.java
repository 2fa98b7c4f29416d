/*
 * Holds the views of the filter sheet layout as a data-binding base class: a root
 * ConstraintLayout, five ValmedexSelectionGroup fields and the nested binding of the button bar.
 * The constructor only stores what the generated subclass passes in. Nothing here reads or changes
 * the views.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;

/**
 * Binding of the explore workouts filter sheet: the five filter groups and the included done/clear
 * bar.
 */
public abstract class BottomsheetSearchFiltersBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ValmedexSelectionGroup durationFiltersGroup;
    public final ValmedexSelectionGroup equipmentFiltersGroup;
    public final ValmedexSelectionGroup intensityFiltersGroup;
    public final ValmedexSelectionGroup targetAreaFiltersGroup;
    public final ValmedexSelectionGroup typeFiltersGroup;
    /**
     * The bar is a nested binding, not a view, so its own root and buttons are reached through
     * this field.
     */
    public final BottomSheetButtonsBinding toolbar;

    public BottomsheetSearchFiltersBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout rootLayout,
            ValmedexSelectionGroup durationFiltersGroup, ValmedexSelectionGroup equipmentFiltersGroup,
            ValmedexSelectionGroup intensityFiltersGroup, ValmedexSelectionGroup targetAreaFiltersGroup,
            ValmedexSelectionGroup typeFiltersGroup, BottomSheetButtonsBinding toolbar) {
        // The 1 is the count of locally observed fields handed to ViewDataBinding. The other
        // bindings in this set pass 0.
        super((Object) bindingComponent, view, 1);
        this.rootLayout = rootLayout;
        this.durationFiltersGroup = durationFiltersGroup;
        this.equipmentFiltersGroup = equipmentFiltersGroup;
        this.intensityFiltersGroup = intensityFiltersGroup;
        this.targetAreaFiltersGroup = targetAreaFiltersGroup;
        this.typeFiltersGroup = typeFiltersGroup;
        this.toolbar = toolbar;
    }
}
