package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the layout that RecyclerViewBinding4 binds, as its constructor hands them over.
 */
public abstract class RecyclerViewLayoutBinding extends ViewDataBinding {
    public final RecyclerView rvListRecyclerView;

    public RecyclerViewLayoutBinding(DataBindingComponent bindingComponent, View root, RecyclerView rvListRecyclerView) {
        super((Object) bindingComponent, root, 0);
        this.rvListRecyclerView = rvListRecyclerView;
    }
}
