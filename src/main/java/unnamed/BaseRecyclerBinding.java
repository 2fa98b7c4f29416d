package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the layout that RecyclerBinding binds, as its constructor hands them over.
 */
public abstract class BaseRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public BaseRecyclerBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super((Object) bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
