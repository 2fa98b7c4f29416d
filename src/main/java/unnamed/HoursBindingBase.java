/*
 * Base binding for an available-hour card that holds its button as hoursText. The 0 passed to the
 * superclass says the layout has no observed local fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The binding of an available-hour button (view_available_hour_card).
 */
public abstract class HoursBindingBase extends ViewDataBinding {
   public final MaterialButton hoursText;

   public HoursBindingBase(DataBindingComponent component, View root, MaterialButton hoursText) {
      super((Object) component, root, 0);
      this.hoursText = hoursText;
   }
}
