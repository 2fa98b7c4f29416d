package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_meal_slot_header: the title of a meal slot section.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    public final TextView titleText;

    public ItemBindingBase(DataBindingComponent bindingComponent, View root, TextView titleText) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.titleText = titleText;
    }
}
