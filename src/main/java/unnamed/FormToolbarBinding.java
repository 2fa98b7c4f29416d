/*
 * Holds the views of a form with a toolbar: a ConstraintLayout container, a text input for
 * feedback, a save button and a centered toolbar, each stored once in the constructor.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.CenteredToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FormToolbarBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextInputEditText feedback;
    public final MaterialButton save;
    public final CenteredToolbar toolbar;

    public FormToolbarBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, TextInputEditText textInputEditText, MaterialButton materialButton, CenteredToolbar centeredToolbar) {
        // No observable fields are registered. Each argument has its own type, so the compiler
        // catches a reordered call.
        super((Object) dataBindingComponent, view, 0);
        this.container = constraintLayout;
        this.feedback = textInputEditText;
        this.save = materialButton;
        this.toolbar = centeredToolbar;
    }
}
