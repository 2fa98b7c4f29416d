/*
 * Base data binding for a plan section header card. The constructor stores the layout and title
 * views it is handed, so subclasses and callers reach them as final fields.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a plan section header card: its layout and title.
 */
public abstract class CardBindingBase extends ViewDataBinding {
    public final ConstraintLayout layout;
    public final AppCompatTextView uiHeaderTitle;

    public CardBindingBase(DataBindingComponent bindingComponent, View root, ConstraintLayout layout, AppCompatTextView uiHeaderTitle) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        // Both views are set once here and never reassigned.
        this.layout = layout;
        this.uiHeaderTitle = uiHeaderTitle;
    }
}
