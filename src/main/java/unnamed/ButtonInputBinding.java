/*
 * Generated data-binding holder for a layout made of a root ConstraintLayout, an InputLayout and a
 * MaterialButton; it keeps direct references to these views.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.InputLayout;
import com.google.android.material.button.MaterialButton;

public abstract class ButtonInputBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final InputLayout inputLayout;

    public final MaterialButton actionButton;

    public ButtonInputBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton actionButton, ConstraintLayout rootLayout, InputLayout inputLayout) {
        // The 0 is the local field count, so no observable variables are tracked and no change
        // listeners are registered.
        super((Object) _bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.inputLayout = inputLayout;
    }
}
