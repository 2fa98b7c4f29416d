package unnamed;

import android.view.View;
import android.widget.ViewFlipper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.BarChart;
import com.valmedex.section.widgets.custom.valmedex_card.progress_report.ValmedexProgressOverallCard;

/**
 * Binding of a yearly progress report page: the bar chart and a flipper whose first child is the
 * overall card and second the detail card.
 */
public abstract class YearlyProgressBinding extends ViewDataBinding {
    public final ViewFlipper viewFlipper;
    public final ValmedexProgressOverallCard card;
    public final BarChart vYearlyBarChart;

    public YearlyProgressBinding(DataBindingComponent bindingComponent, View root, ViewFlipper viewFlipper, ValmedexProgressOverallCard card, BarChart vYearlyBarChart) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.viewFlipper = viewFlipper;
        this.card = card;
        this.vYearlyBarChart = vYearlyBarChart;
    }
}
