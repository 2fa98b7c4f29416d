package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmedex.section.widgets.InputLayout;
import com.valmedex.section.widgets.custom.valmedex_help.ValmedexHelp;

/**
 * Email step of the change email flow (layout_change_email_email_step): the current email, the
 * new email and its confirmation, the help link and submit. The inputs are also held as
 * inputLayout / input and secondInputLayout / confirmInput.
 */
public abstract class ChangeEmailEmailStepBinding extends ViewDataBinding {

    public final MaterialButton btnChangeEmailEmailSubmit;
    public final InputLayout confirmEmailInput;
    public final AppCompatTextView currentEmail;
    public final ValmedexHelp linkItem;
    public final InputLayout newEmailInput;
    public final InputLayout inputLayout;
    public final InputLayout input;
    public final InputLayout secondInputLayout;
    public final InputLayout confirmInput;
    /** The step's view, whose id the change email back handler receives. */
    public final View backButton;

    public ChangeEmailEmailStepBinding(DataBindingComponent bindingComponent, View root, MaterialButton btnChangeEmailEmailSubmit, InputLayout confirmEmailInput, AppCompatTextView currentEmail, ValmedexHelp linkItem, InputLayout newEmailInput) {
        super((Object) bindingComponent, root, 0);
        this.btnChangeEmailEmailSubmit = btnChangeEmailEmailSubmit;
        this.confirmEmailInput = confirmEmailInput;
        this.currentEmail = currentEmail;
        this.linkItem = linkItem;
        this.newEmailInput = newEmailInput;
        this.inputLayout = newEmailInput;
        this.input = newEmailInput;
        this.secondInputLayout = confirmEmailInput;
        this.confirmInput = confirmEmailInput;
        this.backButton = root;
    }
}
