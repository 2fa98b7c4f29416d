/*
 * Generated data-binding holder for an active-items screen: a pull-to-refresh RecyclerView, a
 * ShapeableImageView, a ValmedexExploreActiveItem and a nested ConstraintBinding. All of these are
 * kept as direct references handed in by the generated code.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmedex.section.widgets.custom.valmedex_progress.explore_active_items.ValmedexExploreActiveItem;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ExploreActiveItemsBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public final ValmedexExploreActiveItem activeItem;

    public final ShapeableImageView imageView;

    public final ConstraintLayout rootLayout;

    /**
     * A nested layout's binding, held as a binding object rather than a bare view.
     */
    public final ConstraintBinding contentBinding;

    public ExploreActiveItemsBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            ConstraintLayout rootLayout,
            ConstraintLayout contentLayout,
            ConstraintBinding contentBinding,
            RecyclerView recyclerView,
            ShapeableImageView imageView,
            SwipeRefreshLayout swipeRefresh,
            ValmedexExploreActiveItem activeItem
    ) {
        // Local field count 1, unlike the sibling bindings that pass 0, so one observable slot is
        // reserved for change tracking.
        super((Object) _bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.contentBinding = contentBinding;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.swipeRefresh = swipeRefresh;
        this.activeItem = activeItem;
    }
}
