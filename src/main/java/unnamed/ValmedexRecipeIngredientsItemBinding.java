/*
 * Gives direct access to the two text views of one ingredient row, its name and its quantity.
 * inflate builds the binding through DataBindingUtil from the layout id, and the constructor only
 * stores the views it is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_recipe_ingredients_item: tvIngredientName, tvIngredientQuantity.
 */
public abstract class ValmedexRecipeIngredientsItemBinding extends ViewDataBinding {
    public final android.widget.TextView tvIngredientName;
    public final android.widget.TextView tvIngredientQuantity;

    public ValmedexRecipeIngredientsItemBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView tvIngredientName, android.widget.TextView tvIngredientQuantity) {
        super((Object) bindingComponent, root, 0);
        this.tvIngredientName = tvIngredientName;
        this.tvIngredientQuantity = tvIngredientQuantity;
    }

    /**
     * When root is null, the inflated row gets no layout parameters from a parent. Passing the
     * list's parent with attachToRoot false keeps those parameters without adding the view.
     */
    public static ValmedexRecipeIngredientsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_recipe_ingredients_item, root, attachToRoot);
    }
}
