package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valmedex.section.widgets.custom.valmedex_card.progress_widgets.ValmedexDailyFitnessCard;

/**
 * Binding of layout_progress_widget_fitness_card_page: one page of the dashboard's progress widgets, holding its card.
 */
public abstract class FitnessCardPageBinding extends ViewDataBinding {
    public final ValmedexDailyFitnessCard fitnessCard;

    public FitnessCardPageBinding(DataBindingComponent bindingComponent, View root, ValmedexDailyFitnessCard fitnessCard) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.fitnessCard = fitnessCard;
    }
}
