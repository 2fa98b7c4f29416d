/*
 * Keeps the counter layout's label and value text views in final fields that the constructor sets
 * once. The 0 passed to super means the binding has no observed fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_counter: label, value.
 */
public abstract class CounterViewBinding extends ViewDataBinding {
    public final TextView label;
    public final TextView value;

    public CounterViewBinding(DataBindingComponent bindingComponent, View root, TextView label, TextView value) {
        super((Object) bindingComponent, root, 0);
        this.label = label;
        this.value = value;
    }
}
