package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of one body measurement row: its date, its value with unit and its action button.
 */
public abstract class BodyMeasurementItemBinding extends ViewDataBinding {
   public final TextView title;
   public final TextView metricField;
   public final View actionButton;

   public BodyMeasurementItemBinding(DataBindingComponent component, View root, TextView title, TextView metricField, View actionButton) {
      super((Object) component, root, 0);
      this.title = title;
      this.metricField = metricField;
      this.actionButton = actionButton;
   }
}
