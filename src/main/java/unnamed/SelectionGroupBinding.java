/*
 * Data-binding holder that exposes a root ConstraintLayout and the ValmedexSelectionGroup inside
 * it, filled in by a generated subclass.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;

public abstract class SelectionGroupBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ValmedexSelectionGroup selectionGroup;

    /**
     * The layout argument comes before the group, and the 0 declares no observable local fields.
     */
    public SelectionGroupBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, ValmedexSelectionGroup valmedexSelectionGroup) {
        super((Object) dataBindingComponent, view, 0);
        this.rootLayout = constraintLayout;
        this.selectionGroup = valmedexSelectionGroup;
    }
}
