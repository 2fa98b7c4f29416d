package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_recipe_ingredients: the container that the recipe adapter fills with one row each.
 */
public abstract class IngredientsListBinding extends ViewDataBinding {
    public final LinearLayout container;

    public IngredientsListBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout container) {
        super((Object) dataBindingComponent, view, 0);
        this.container = container;
    }
}
