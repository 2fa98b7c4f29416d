/*
 * Data binding base class for a layout made of a root constraint layout, a selection group widget
 * and an included button-bar binding stored as header.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;

public abstract class SelectionGroupBinding2 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ValmedexSelectionGroup selectionGroup;
    public final BottomSheetButtonsBinding header;

    public SelectionGroupBinding2(DataBindingComponent component, View view, ConstraintLayout constraintLayout, ValmedexSelectionGroup valmedexSelectionGroup, BottomSheetButtonsBinding bottomSheetButtonsBinding) {
        // Passes 1 as the local field count, unlike the other bindings here that pass 0, so the
        // generated subclass tracks one observable field.
        super((Object) component, view, 1);
        this.rootLayout = constraintLayout;
        this.selectionGroup = valmedexSelectionGroup;
        this.header = bottomSheetButtonsBinding;
    }
}
