/*
 * Holds final references to a searchable list screen's views, handed in by a subclass: the refresh
 * container, the search input, the RecyclerView and the results text. Nothing is observed, so the
 * base constructor gets a field count of 0.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmedex.section.widgets.InputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of fragment_community_searchable_list: the refresh layout, the search field (hidden
 * unless the list searches), the list and the result count.
 */
public abstract class FragmentSearchableListBinding extends ViewDataBinding {
    public final SwipeRefreshLayout container;
    public final InputLayout search;
    public final RecyclerView rvList;
    public final MaterialTextView results;

    /**
     * Each view argument goes into the final field of the same name, with no null checks.
     */
    public FragmentSearchableListBinding(DataBindingComponent bindingComponent, View root, SwipeRefreshLayout container,
            InputLayout search, RecyclerView rvList, MaterialTextView results) {
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.search = search;
        this.rvList = rvList;
        this.results = results;
    }
}
