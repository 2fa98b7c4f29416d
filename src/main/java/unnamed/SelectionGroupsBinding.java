/*
 * Holds references to a layout's root ConstraintLayout, four ValmedexSelectionGroup views and a
 * nested footer binding, all set once in the constructor and read directly by screen code.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;

public abstract class SelectionGroupsBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final BottomSheetButtonsBinding footer;
    public final ValmedexSelectionGroup groupA;
    public final ValmedexSelectionGroup groupB;
    public final ValmedexSelectionGroup groupC;
    public final ValmedexSelectionGroup groupD;

    public SelectionGroupsBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, ValmedexSelectionGroup valmedexSelectionGroup, ValmedexSelectionGroup valmedexSelectionGroup2, ValmedexSelectionGroup valmedexSelectionGroup3, ValmedexSelectionGroup valmedexSelectionGroup4, BottomSheetButtonsBinding bottomSheetButtonsBinding) {
        super((Object) dataBindingComponent, view, 1);
        this.container = constraintLayout;
        // The groups are assigned in argument order, so the second through fifth constructor
        // arguments become groupA to groupD; swapping arguments swaps which view each field names.
        this.groupA = valmedexSelectionGroup;
        this.groupB = valmedexSelectionGroup2;
        this.groupC = valmedexSelectionGroup3;
        this.groupD = valmedexSelectionGroup4;
        // The footer is the last constructor argument although it is declared second among the
        // fields; only the argument order matters.
        this.footer = bottomSheetButtonsBinding;
    }
}
