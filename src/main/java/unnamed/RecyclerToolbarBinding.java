/*
 * Keeps typed references to a data-bound layout holding a root ConstraintLayout, a RecyclerView
 * and a centered toolbar. The constructor passes zero as the local field count, so no observable
 * fields are tracked, and stores each view unchanged.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmedex.section.widgets.CenteredToolbar;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final CenteredToolbar toolbar;

    public RecyclerToolbarBinding(DataBindingComponent dataBindingComponent, View root, ConstraintLayout rootLayout, RecyclerView recyclerView, CenteredToolbar toolbar) {
        super(dataBindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
