package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the active items view: its title and the horizontal list.
 */
public abstract class ViewExploreActiveItemsBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final RecyclerView recyclerView;

    public ViewExploreActiveItemsBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText, RecyclerView recyclerView) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }
}
