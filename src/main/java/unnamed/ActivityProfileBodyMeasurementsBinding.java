/*
 * Stores the views of the body measurements layout in public final fields: a container, a title, a
 * back control and seven ValmedexMenuItem rows. The concrete subclass hands in views that are
 * already inflated, and this class passes the component and root on to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem;

/**
 * The binding of the body measurements screen: its title, back button and seven measurement items.
 */
public abstract class ActivityProfileBodyMeasurementsBinding extends ViewDataBinding {
   public final ViewGroup container;
   public final TextView titleView;
   public final View btnBackOption;
   public final ValmedexMenuItem item1;
   public final ValmedexMenuItem item2;
   public final ValmedexMenuItem item3;
   public final ValmedexMenuItem item4;
   public final ValmedexMenuItem item5;
   public final ValmedexMenuItem item6;
   public final ValmedexMenuItem item7;

   /**
    * Every argument is stored exactly as given, with no lookup and no null check, so each field is
    * the very view the caller passed; item1 to item7 keep their argument order.
    */
   public ActivityProfileBodyMeasurementsBinding(DataBindingComponent component, View root, ViewGroup container, TextView titleView, View btnBackOption,
         ValmedexMenuItem item1, ValmedexMenuItem item2, ValmedexMenuItem item3, ValmedexMenuItem item4, ValmedexMenuItem item5, ValmedexMenuItem item6, ValmedexMenuItem item7) {
      // The third argument is the number of observable local fields; 0 means this binding
      // registers no field listeners.
      super((Object) component, root, 0);
      this.container = container;
      this.titleView = titleView;
      this.btnBackOption = btnBackOption;
      this.item1 = item1;
      this.item2 = item2;
      this.item3 = item3;
      this.item4 = item4;
      this.item5 = item5;
      this.item6 = item6;
      this.item7 = item7;
   }
}
