/*
 * Holds the section title and the off-meal card as final fields set once by the constructor, and
 * inflate creates it from the view_nutrition_off_meal_section layout through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_nutrition_off_meal_section: tvSectionTitle, cardOffMeal.
 */
public abstract class ValmedexNutritionOffMealSectionBinding extends ViewDataBinding {
    public final android.widget.TextView tvSectionTitle;
    public final com.valmedex.section.widgets.custom.valmedex_card.ValmedexNutritionOffMealCard cardOffMeal;

    /**
     * The 0 given to ViewDataBinding is its count of observable fields, so this binding watches no
     * model change.
     */
    public ValmedexNutritionOffMealSectionBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView tvSectionTitle, com.valmedex.section.widgets.custom.valmedex_card.ValmedexNutritionOffMealCard cardOffMeal) {
        super((Object) bindingComponent, root, 0);
        this.tvSectionTitle = tvSectionTitle;
        this.cardOffMeal = cardOffMeal;
    }

    /**
     * A null root with attachToRoot false inflates the view without parent layout parameters.
     */
    public static ValmedexNutritionOffMealSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_nutrition_off_meal_section, root, attachToRoot);
    }
}
