/*
 * Binding for a layout that holds a primary and a secondary MaterialButton inside a
 * ConstraintLayout container.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DualButtonBinding extends ViewDataBinding
{
    public final ConstraintLayout container;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    /**
     * Here the container comes before the component, unlike the other bindings in this package.
     * The two buttons share one type, so swapping them still compiles.
     */
    public DualButtonBinding(View view, ConstraintLayout container, DataBindingComponent component, MaterialButton primaryButton, MaterialButton secondaryButton)
    {
        super((Object) component, view, 0);
        this.container = container;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
