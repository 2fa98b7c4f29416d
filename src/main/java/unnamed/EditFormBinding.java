/*
 * Binding for an edit form: a text input, submit and cancel buttons, an error text, a linear
 * progress indicator and a toolbar, all inside a form container. The constructor copies each view
 * into the field of the same name.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.CenteredToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class EditFormBinding extends ViewDataBinding {
    public final TextInputEditText inputField;
    public final LinearProgressIndicator progressIndicator;
    public final MaterialTextView errorText;
    public final ConstraintLayout formContainer;
    public final MaterialButton submitButton;
    public final MaterialButton cancelButton;
    public final CenteredToolbar toolbar;

    /**
     * The parameter order (input, submit, error, container, progress, cancel, toolbar) differs
     * from the field order. submitButton and cancelButton share the MaterialButton type, so
     * callers must match them by position with care, because a swap compiles without error.
     */
    public EditFormBinding(DataBindingComponent dataBindingComponent, View view, TextInputEditText inputField,
                              MaterialButton submitButton, MaterialTextView errorText,
                              ConstraintLayout formContainer, LinearProgressIndicator progressIndicator,
                              MaterialButton cancelButton, CenteredToolbar toolbar) {
        super((Object) dataBindingComponent, view, 0);
        this.inputField = inputField;
        this.submitButton = submitButton;
        this.errorText = errorText;
        this.formContainer = formContainer;
        this.progressIndicator = progressIndicator;
        this.cancelButton = cancelButton;
        this.toolbar = toolbar;
    }
}
