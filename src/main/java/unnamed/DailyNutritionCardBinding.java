/*
 * Holds the data binding for a layout whose only exposed view is a daily nutrition card, set once
 * by the constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_card.progress_widgets.ValmedexDailyNutritionCard;

public abstract class DailyNutritionCardBinding extends ViewDataBinding {
    public final ValmedexDailyNutritionCard nutritionCard;

    public DailyNutritionCardBinding(DataBindingComponent component, View view, ValmedexDailyNutritionCard valmedexDailyNutritionCard) {
        // Zero local fields means this binding watches no data objects for changes.
        super((Object) component, view, 0);
        this.nutritionCard = valmedexDailyNutritionCard;
    }
}
