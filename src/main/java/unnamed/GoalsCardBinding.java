package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valmedex.section.widgets.custom.valmedex_card.progress_widgets.ValmedexDailyGoalsCard;

/**
 * Binding of layout_progress_widget_goals_card_page: one page of the dashboard's progress widgets, holding its card.
 */
public abstract class GoalsCardBinding extends ViewDataBinding {
    public final ValmedexDailyGoalsCard goalsCard;

    public GoalsCardBinding(DataBindingComponent bindingComponent, View root, ValmedexDailyGoalsCard goalsCard) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.goalsCard = goalsCard;
    }
}
