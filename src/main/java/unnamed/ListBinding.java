/*
 * Data-binding class for a layout holding one RecyclerView. The constructor passes the root view
 * to ViewDataBinding with no observed fields and stores the list.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public ListBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView2) {
        super((Object) dataBindingComponent, view, 0);
        this.recyclerView = recyclerView2;
    }
}
