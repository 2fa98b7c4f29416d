package unnamed;

import android.view.View;
import android.widget.ViewFlipper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.BarChart;
import com.valmedex.section.widgets.custom.valmedex_card.progress_report.ValmedexProgressOverallCard;

/**
 * Binding of a weekly progress report page: the bar chart and a flipper whose first child is the
 * overall card and second the detail card.
 */
public abstract class LayoutProgressReportWeeklyPageBinding extends ViewDataBinding {
    public final ViewFlipper flipper;
    public final ValmedexProgressOverallCard overallCard;
    public final BarChart chart;

    public LayoutProgressReportWeeklyPageBinding(DataBindingComponent bindingComponent, View root, ViewFlipper flipper, ValmedexProgressOverallCard overallCard, BarChart chart) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.flipper = flipper;
        this.overallCard = overallCard;
        this.chart = chart;
    }
}
