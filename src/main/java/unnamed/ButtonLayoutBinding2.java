/*
 * Holds a layout's single material button and its constraint-layout container as final fields of a
 * data binding.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonLayoutBinding2 extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final ConstraintLayout container;

    /**
     * The root view comes first and the binding component third, unlike the other bindings in this
     * package, so callers must follow this order.
     */
    public ButtonLayoutBinding2(View view, ConstraintLayout constraintLayout, DataBindingComponent dataBindingComponent, MaterialButton materialButton) {
        super((Object) dataBindingComponent, view, 0);
        this.container = constraintLayout;
        this.actionButton = materialButton;
    }
}
