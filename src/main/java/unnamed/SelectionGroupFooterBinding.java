/*
 * Data-binding holder like the plain selection-group binding, but with a second ConstraintLayout
 * as a footer below the group.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;

public abstract class SelectionGroupFooterBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ValmedexSelectionGroup selectionGroup;
    public final ConstraintLayout bottomLayout;

    /**
     * The first layout argument becomes rootLayout and the second becomes bottomLayout, so
     * swapping them would bind the wrong views.
     */
    public SelectionGroupFooterBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, ValmedexSelectionGroup valmedexSelectionGroup, ConstraintLayout constraintLayout2) {
        super((Object) dataBindingComponent, view, 0);
        this.rootLayout = constraintLayout;
        this.selectionGroup = valmedexSelectionGroup;
        this.bottomLayout = constraintLayout2;
    }
}
