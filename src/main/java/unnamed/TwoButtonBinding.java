/*
 * Holds a footer constraint layout and two material buttons for data binding, exposing the same
 * two buttons under several field names.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TwoButtonBinding extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ConstraintLayout footer;
    /** The quit program sheet's names: primaryButton quits (positive), secondaryButton declines (negative). */
    public final MaterialButton btnQuitProgram;
    public final MaterialButton btnDeclineQuitProgram;
    public final MaterialButton btnPositive;
    public final MaterialButton btnNegative;

    public TwoButtonBinding(View view, ConstraintLayout constraintLayout, DataBindingComponent dataBindingComponent, MaterialButton materialButton, MaterialButton materialButton2) {
        // The base class gets the binding component and root view, with zero local fields.
        super((Object) dataBindingComponent, view, 0);
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.footer = constraintLayout;
        // These aliases reference the very same button objects, so a listener set through one name
        // applies under every name for that button.
        this.btnQuitProgram = materialButton;
        this.btnDeclineQuitProgram = materialButton2;
        this.btnPositive = materialButton;
        this.btnNegative = materialButton2;
    }
}
