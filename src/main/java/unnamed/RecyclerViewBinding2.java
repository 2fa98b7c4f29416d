/*
 * Abstract data binding for a layout that exposes one RecyclerView; it passes the component and
 * root view up with zero observed fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerViewBinding2(DataBindingComponent dataBindingComponent, View rootView, RecyclerView recyclerView) {
        super((Object)dataBindingComponent, rootView, 0);
        this.recyclerView = recyclerView;
    }
}
