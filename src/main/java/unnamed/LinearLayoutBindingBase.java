package unnamed;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the layout that LinearLayoutBinding binds, as its constructor hands them over.
 */
public abstract class LinearLayoutBindingBase extends ViewDataBinding {
    public final LinearLayoutCompat container;

    public LinearLayoutBindingBase(DataBindingComponent bindingComponent, View root, LinearLayoutCompat container) {
        super((Object) bindingComponent, root, 0);
        this.container = container;
    }
}
