/*
 * Exposes the inflated list layout's RecyclerView as a final field, so callers reach it without a
 * view lookup.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of item_explore_article_list: the horizontal list of one category's articles.
 */
public abstract class RecipeListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecipeListBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        // A local field count of 0 means the binding watches no observable fields.
        super((Object) bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
