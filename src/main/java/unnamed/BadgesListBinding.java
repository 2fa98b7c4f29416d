package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of item_achievements_badges_list: a row of badges, in a horizontal list.
 */
public abstract class BadgesListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public BadgesListBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
