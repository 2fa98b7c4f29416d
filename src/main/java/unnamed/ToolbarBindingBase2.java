package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valmedex.section.widgets.CenteredToolbar;

/**
 * Binding of a screen that holds only a toolbar in its root layout.
 */
public abstract class ToolbarBindingBase2 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final CenteredToolbar toolbar;

    public ToolbarBindingBase2(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, CenteredToolbar toolbar) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }
}
