/*
 * Data binding base class that keeps one view group from the inflated layout; passing 0 up means
 * the binding observes no local fields.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    public final ViewGroup container;

    public ContainerBinding(DataBindingComponent component, View view, ViewGroup viewGroup) {
        super((Object) component, view, 0);
        this.container = viewGroup;
    }
}
