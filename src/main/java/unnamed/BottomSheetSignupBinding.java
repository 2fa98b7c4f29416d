/*
 * Declares the binding for a program signup sheet. The constructor hands the component and root
 * view to ViewDataBinding and keeps the container and both buttons in final fields for callers to
 * use.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of a program signup sheet: its container and the join and decline buttons.
 */
public abstract class BottomSheetSignupBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final MaterialButton btnJoinProgram;
    public final MaterialButton btnDeclineProgram;

    public BottomSheetSignupBinding(View rootView, ConstraintLayout container, DataBindingComponent bindingComponent,
            MaterialButton btnJoinProgram, MaterialButton btnDeclineProgram) {
        // The 0 is the number of observable local fields, so changes in the sheet never reach
        // onFieldChange.
        super((Object) bindingComponent, rootView, 0);
        this.container = container;
        this.btnJoinProgram = btnJoinProgram;
        this.btnDeclineProgram = btnDeclineProgram;
    }
}
