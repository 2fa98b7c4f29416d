package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of item_achievements_list: a row of achievements under its category, in a horizontal list.
 */
public abstract class AchievementsListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public AchievementsListBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
