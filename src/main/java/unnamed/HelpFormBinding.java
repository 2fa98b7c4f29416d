/*
 * Generated data-binding holder for a password-change form. It holds three InputLayout fields, a
 * save MaterialButton, a back button, a toolbar title, a linear progress indicator and a
 * ValmedexHelp widget. It only stores the views it is given; local field count 0 means no
 * observable variables are tracked.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.InputLayout;
import com.valmedex.section.widgets.custom.valmedex_help.ValmedexHelp;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class HelpFormBinding extends ViewDataBinding {

    public final AppCompatImageButton btnBackOption;

    public final ConstraintLayout container;

    public final InputLayout currentPasswordInput;

    public final InputLayout confirmPasswordInput;

    public final ValmedexHelp linkItem;

    public final MaterialButton btnChangePasswordSave;

    public final InputLayout newPasswordInput;

    public final LinearProgressIndicator loadingIndicator;

    public final AppCompatTextView toolbarTitle;

    public HelpFormBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            AppCompatImageButton btnBackOption,
            MaterialButton btnChangePasswordSave,
            ConstraintLayout container,
            LinearProgressIndicator loadingIndicator,
            InputLayout currentPasswordInput,
            InputLayout confirmPasswordInput,
            InputLayout newPasswordInput,
            AppCompatTextView toolbarTitle,
            ValmedexHelp linkItem
    ) {
        // The parameters are in a different order from the field declarations, so callers must
        // pass views in parameter order or the fields get mismatched views of the same type.
        super((Object) _bindingComponent, _root, 0);
        this.btnBackOption = btnBackOption;
        this.btnChangePasswordSave = btnChangePasswordSave;
        this.container = container;
        this.loadingIndicator = loadingIndicator;
        this.currentPasswordInput = currentPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.toolbarTitle = toolbarTitle;
        this.linkItem = linkItem;
    }
}
