/*
 * Holds four text views of view_macronutrients, for calories, fat, protein and carbs, and inflates
 * that layout through the data binding runtime. The views are only stored; writing the numbers
 * into them is left to callers.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_macronutrients: calories, fat, protein, carbs.
 */
public abstract class ViewMacronutrientsBinding extends ViewDataBinding {
    public final android.widget.TextView calories;
    public final android.widget.TextView fat;
    public final android.widget.TextView protein;
    public final android.widget.TextView carbs;

    /**
     * All four parameters are TextView, so argument order alone decides which view lands in which
     * field.
     */
    public ViewMacronutrientsBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView calories, android.widget.TextView fat, android.widget.TextView protein, android.widget.TextView carbs) {
        super((Object) bindingComponent, root, 0);
        this.calories = calories;
        this.fat = fat;
        this.protein = protein;
        this.carbs = carbs;
    }

    public static ViewMacronutrientsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_macronutrients, root, attachToRoot);
    }
}
