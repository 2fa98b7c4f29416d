package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the appointments list state card: the loading, empty and error contents.
 */
public abstract class EmptyAppointmentsBinding extends ViewDataBinding {
    public final View emptyContent;
    public final View errorContent;
    public final View loading;

    public EmptyAppointmentsBinding(DataBindingComponent bindingComponent, View root, View emptyContent, View errorContent, View loading) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.emptyContent = emptyContent;
        this.errorContent = errorContent;
        this.loading = loading;
    }
}
