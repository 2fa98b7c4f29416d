/*
 * Holds the data binding for a layout with a close image button and a material action button. The
 * constructor sets both as final fields.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    public final AppCompatImageButton closeButton;
    public final MaterialButton actionButton;

    public ActionButtonsBinding(DataBindingComponent component, View root, AppCompatImageButton closeButton, MaterialButton actionButton) {
        // Passing zero as the count of local fields means this binding observes no data objects.
        super((Object) component, root, 0);
        this.closeButton = closeButton;
        this.actionButton = actionButton;
    }
}
