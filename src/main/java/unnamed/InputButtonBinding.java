/*
 * Binding that pairs an InputLayout with an action MaterialButton inside a ConstraintLayout
 * container.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.InputLayout;
import com.google.android.material.button.MaterialButton;

public abstract class InputButtonBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final InputLayout inputLayout;
    public final MaterialButton actionButton;

    /**
     * The arguments run button, container, input layout, which differs from the field order. Each
     * parameter has its own type, so a misplaced argument fails to compile.
     */
    public InputButtonBinding(DataBindingComponent component, View view, MaterialButton actionButton, ConstraintLayout container, InputLayout inputLayout) {
        super((Object) component, view, 0);
        this.actionButton = actionButton;
        this.container = container;
        this.inputLayout = inputLayout;
    }
}
