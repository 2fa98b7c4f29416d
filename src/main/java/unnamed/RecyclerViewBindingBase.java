package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the layout that RecyclerViewBinding3 binds, as its constructor hands them over.
 */
public abstract class RecyclerViewBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerViewBindingBase(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super((Object) bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
