/*
 * Abstract data-binding holder for a layout with a root ConstraintLayout and two MaterialButtons,
 * primary and secondary, each kept in a public final field.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DualButtonBinding2 extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ConstraintLayout rootLayout;

    /**
     * The parameter order differs from the other bindings here: root view, then root layout, then
     * the binding component, so callers must pass arguments in this order.
     */
    public DualButtonBinding2(View view, ConstraintLayout rootLayout, DataBindingComponent dataBindingComponent, MaterialButton primaryButton, MaterialButton materialButton) {
        // A local field count of 0 means no local observable fields are tracked.
        super((Object) dataBindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = materialButton;
    }
}
