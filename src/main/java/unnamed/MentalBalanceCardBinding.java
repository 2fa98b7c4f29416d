package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valmedex.section.widgets.custom.valmedex_card.progress_widgets.ValmedexDailyMentalBalanceCard;

/**
 * Binding of layout_progress_widget_mental_card_page: one page of the dashboard's progress widgets, holding its card.
 */
public abstract class MentalBalanceCardBinding extends ViewDataBinding {
    public final ValmedexDailyMentalBalanceCard mentalBalanceCard;

    public MentalBalanceCardBinding(DataBindingComponent bindingComponent, View root, ValmedexDailyMentalBalanceCard mentalBalanceCard) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.mentalBalanceCard = mentalBalanceCard;
    }
}
