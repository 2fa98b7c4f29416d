/*
 * Keeps the title, description and container of the view_nutrition_off_meal_card layout as final
 * fields. A subclass passes the views in, and inflate builds the layout via DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_nutrition_off_meal_card: tvOffMealsTitle, tvOffMealsDescription, clOffMealsCard.
 */
public abstract class ViewNutritionOffMealCardBinding extends ViewDataBinding {
    public final android.widget.TextView tvOffMealsTitle;
    public final android.widget.TextView tvOffMealsDescription;
    public final androidx.constraintlayout.widget.ConstraintLayout clOffMealsCard;

    /**
     * Title and description are both TextViews, so their order here is the only thing keeping them
     * apart.
     */
    public ViewNutritionOffMealCardBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView tvOffMealsTitle, android.widget.TextView tvOffMealsDescription, androidx.constraintlayout.widget.ConstraintLayout clOffMealsCard) {
        // No observable fields are declared, hence the 0.
        super((Object) bindingComponent, root, 0);
        this.tvOffMealsTitle = tvOffMealsTitle;
        this.tvOffMealsDescription = tvOffMealsDescription;
        this.clOffMealsCard = clOffMealsCard;
    }

    /**
     * root may be null only when attachToRoot is false. Otherwise the inflated card is added to
     * it.
     */
    public static ViewNutritionOffMealCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_nutrition_off_meal_card, root, attachToRoot);
    }
}
