package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of a refreshable list page: the swipe-refresh container and its list.
 */
public abstract class FragmentListBinding extends ViewDataBinding {
    public final SwipeRefreshLayout container;
    public final RecyclerView rvList;

    public FragmentListBinding(DataBindingComponent bindingComponent, View root, SwipeRefreshLayout container, RecyclerView rvList) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.rvList = rvList;
    }
}
