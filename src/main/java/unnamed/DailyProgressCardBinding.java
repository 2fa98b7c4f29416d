package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valmedex.section.widgets.custom.valmedex_card.progress_widgets.ValmedexDailyProgressCard;

/**
 * Binding of layout_progress_widget_daily_progress_card_page: one page of the dashboard's progress widgets, holding its card.
 */
public abstract class DailyProgressCardBinding extends ViewDataBinding {
    public final ValmedexDailyProgressCard dailyProgressCard;

    public DailyProgressCardBinding(DataBindingComponent bindingComponent, View root, ValmedexDailyProgressCard dailyProgressCard) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.dailyProgressCard = dailyProgressCard;
    }
}
