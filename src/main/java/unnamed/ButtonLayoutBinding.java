/*
 * Generated data-binding holder that keeps direct references to a root ConstraintLayout and a
 * MaterialButton.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final MaterialButton actionButton;

    public ButtonLayoutBinding(View _root, ConstraintLayout rootLayout, DataBindingComponent _bindingComponent, MaterialButton actionButton) {
        // Local field count 0, so nothing is observed; note the parameter order differs from
        // ButtonInputBinding.
        super((Object) _bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
    }
}
