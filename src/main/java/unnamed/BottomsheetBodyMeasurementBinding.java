/*
 * Holds typed references to the four views of a body-measurement bottom sheet layout: submit
 * button, root container, input field and error text. The constructor assigns them once, so
 * callers reach them without view lookups.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.InputLayout;
import com.google.android.material.button.MaterialButton;

public abstract class BottomsheetBodyMeasurementBinding extends ViewDataBinding {
    public final AppCompatTextView errorText;
    public final InputLayout inputLayout;
    public final ConstraintLayout rootLayout;
    public final MaterialButton submitButton;

    /**
     * Arguments arrive in a different order than the fields are declared, and each is stored in
     * the field of the same name. The 0 passed on is the count of observable local fields, so this
     * binding tracks none.
     */
    public BottomsheetBodyMeasurementBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton submitButton, ConstraintLayout rootLayout, InputLayout inputLayout, AppCompatTextView errorText) {
        super((Object) dataBindingComponent, view, 0);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.inputLayout = inputLayout;
        this.errorText = errorText;
    }
}
