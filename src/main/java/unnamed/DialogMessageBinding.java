/*
 * Base binding for the message dialog layout, holding its five views as final fields set once by
 * the subclass constructor.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_message: the background container, title, message and the OK / cancel buttons.
 */
public abstract class DialogMessageBinding extends ViewDataBinding {
    /**
     * This is a separate view from the root passed in as view.
     */
    public final View container;
    public final TextView tvTitle;
    public final TextView tvMessage;
    public final Button okBtn;
    public final Button cancelBtn;

    public DialogMessageBinding(DataBindingComponent dataBindingComponent, View view, View container,
            TextView tvTitle, TextView tvMessage, Button okBtn, Button cancelBtn) {
        // Zero observed fields, since the dialog layout binds no observable data.
        super((Object) dataBindingComponent, view, 0);
        this.container = container;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.okBtn = okBtn;
        this.cancelBtn = cancelBtn;
    }
}
