/*
 * Holds final references to a measurements list screen's refresh container and RecyclerView,
 * supplied by a subclass. The base constructor is told there are 0 observed fields.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of fragment_profile_body_measurements_list: the pull-to-refresh container and the
 * measurement history list.
 */
public abstract class FragmentProfileBodyMeasurementsListBinding extends ViewDataBinding {
    public final SwipeRefreshLayout container;
    public final RecyclerView recyclerView;

    /**
     * Both views are stored as given; no null check is made here.
     */
    public FragmentProfileBodyMeasurementsListBinding(DataBindingComponent bindingComponent, View root, SwipeRefreshLayout container, RecyclerView recyclerView) {
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
