package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding holder for a ConstraintLayout root; the 0 passed up means no observable fields.
 */
public abstract class LayoutPlayerLayerMissingContentBinding extends ViewDataBinding {
    public final ConstraintLayout root;

    public LayoutPlayerLayerMissingContentBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout) {
        super((Object) dataBindingComponent, view, 0);

        this.root = constraintLayout;
    }
}
