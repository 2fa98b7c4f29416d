/*
 * Base binding for the third delete-account page: the password input, the forgot-password text and
 * the submit button, with no observable fields. The three views are also exposed under five extra
 * names: button for the submit button, linkButton for the forgot-password text, and input,
 * inputField and inputLayout for the password field.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmedex.section.widgets.InputLayout;

/**
 * Third page of the delete account flow (layout_delete_account_step3): the password, the
 * forgot-password link and submit. Also held as input / inputField / inputLayout, linkButton and button.
 */
public abstract class LayoutDeleteAccountStep3Binding extends ViewDataBinding {

    public final MaterialButton btnDeleteAccountStep3Submit;
    public final InputLayout etvPassword;
    public final AppCompatTextView txvForgotPassword;
    public final MaterialButton button;
    public final InputLayout input;
    public final AppCompatTextView linkButton;
    public final InputLayout inputField;
    public final InputLayout inputLayout;

    public LayoutDeleteAccountStep3Binding(DataBindingComponent component, View root, MaterialButton btnDeleteAccountStep3Submit, InputLayout etvPassword, AppCompatTextView txvForgotPassword) {
        super((Object) component, root, 0);
        this.btnDeleteAccountStep3Submit = btnDeleteAccountStep3Submit;
        this.etvPassword = etvPassword;
        this.txvForgotPassword = txvForgotPassword;
        this.button = btnDeleteAccountStep3Submit;
        // Three alias fields take etvPassword, so reading the entered password or setting an error
        // through any of them acts on the same InputLayout.
        this.input = etvPassword;
        this.linkButton = txvForgotPassword;
        this.inputField = etvPassword;
        this.inputLayout = etvPassword;
    }
}
