/*
 * Keeps final references to the community requests screen's container, toolbar, pull-to-refresh
 * layout and list, received once in the constructor. A subclass supplies the binding logic, and
 * the screen reaches its views through these fields.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmedex.section.widgets.CenteredToolbar;

/**
 * Binding of activity_community_requests: the toolbar and the refreshable list of follow requests.
 */
public abstract class RequestsBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final CenteredToolbar toolbar;
    public final SwipeRefreshLayout refresh;
    public final RecyclerView rvList;

    public RequestsBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container,
            CenteredToolbar toolbar, SwipeRefreshLayout refresh, RecyclerView rvList) {
        // The zero registers no observed local fields with ViewDataBinding.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.toolbar = toolbar;
        this.refresh = refresh;
        this.rvList = rvList;
    }
}
