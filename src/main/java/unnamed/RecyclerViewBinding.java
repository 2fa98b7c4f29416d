package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a single RecyclerView.
 */
public abstract class RecyclerViewBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerViewBinding(DataBindingComponent dataBindingComponent, View view,
            RecyclerView recyclerView2) {
        // 0 local observable fields, so nothing triggers a rebind.
        super((Object) dataBindingComponent, view, 0);
        this.recyclerView = recyclerView2;
    }
}
