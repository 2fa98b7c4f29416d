/*
 * Data binding base for a progress report layout with a bar chart, an overall progress card and a
 * view flipper.
 */
package unnamed;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_card.progress_report.ValmedexProgressOverallCard;
import com.github.mikephil.charting.charts.BarChart;

public abstract class ProgressReportBinding extends ViewDataBinding {
   public final BarChart chart;
   public final ViewFlipper flipper;
   public final ValmedexProgressOverallCard overallCard;

   /**
    * Takes chart, card and flipper in that order, which differs from the field order.
    */
   public ProgressReportBinding(DataBindingComponent component, View view, BarChart chart, ValmedexProgressOverallCard overallCard, ViewFlipper flipper) {
      super((Object) component, view, 0);
      this.chart = chart;
      this.overallCard = overallCard;
      this.flipper = flipper;
   }
}
