/*
 * Abstract binding for the list screen. It holds the root ConstraintLayout, the
 * SwipeRefreshLayout, the RecyclerView and the CenteredToolbar as final fields, each assigned once
 * in the constructor, and leaves dirty-flag handling to a subclass.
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
 * Binding of the list screen: the root container, its pull-to-refresh layout, the list and the
 * toolbar.
 */
public abstract class ListScreenLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final SwipeRefreshLayout srlInjuriesContainer;
    public final RecyclerView listView;
    public final CenteredToolbar toolbar;

    public ListScreenLayoutBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout container,
            SwipeRefreshLayout srlInjuriesContainer, RecyclerView listView, CenteredToolbar toolbar) {
        // Passing 0 means ViewDataBinding tracks no observable fields for this layout, so no data
        // change refreshes these views.
        super((Object) dataBindingComponent, view, 0);
        this.container = container;
        this.srlInjuriesContainer = srlInjuriesContainer;
        this.listView = listView;
        this.toolbar = toolbar;
    }
}
