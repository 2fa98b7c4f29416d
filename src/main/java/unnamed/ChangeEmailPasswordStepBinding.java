package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.valmedex.section.widgets.InputLayout;
import com.valmedex.section.widgets.custom.valmedex_help.ValmedexHelp;

/**
 * Binding of the password step shared by the email change and data download flows: the password input, its help link and submit.
 */
public abstract class ChangeEmailPasswordStepBinding extends ViewDataBinding {
    public final MaterialButton btnChangeEmailPasswordSubmit;
    public final InputLayout inputLayout;
    public final ValmedexHelp linkItem;
    // The change email screen's names for the password input.
    public final InputLayout passwordInput;
    public final InputLayout input;
    /** The step's view, whose id the change email back handler receives. */
    public final View backButton;

    public ChangeEmailPasswordStepBinding(DataBindingComponent bindingComponent, View root, MaterialButton btnChangeEmailPasswordSubmit, InputLayout inputLayout, ValmedexHelp linkItem) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.btnChangeEmailPasswordSubmit = btnChangeEmailPasswordSubmit;
        this.inputLayout = inputLayout;
        this.linkItem = linkItem;
        this.passwordInput = inputLayout;
        this.input = inputLayout;
        this.backButton = root;
    }
}
