/*
 * Gives typed access to a groups list screen: its root layout, the list, a search input and a
 * toolbar. Each is a final field set once in the constructor.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmedex.section.widgets.CenteredToolbar;
import com.valmedex.section.widgets.InputLayout;

/**
 * Binding for activity_community_profile_groups: a toolbar, a search field and the groups list.
 */
public abstract class ActivityCommunityProfileGroupsBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final RecyclerView rvList;

    public final InputLayout searchView;

    public final CenteredToolbar toolbar;

    public ActivityCommunityProfileGroupsBinding(DataBindingComponent bindingComponent, View root,
            ConstraintLayout container, RecyclerView rvList, InputLayout searchView, CenteredToolbar toolbar) {
        // A local field count of 0 means no observer slots are reserved, so this binding watches
        // no observable values.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.rvList = rvList;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }
}
