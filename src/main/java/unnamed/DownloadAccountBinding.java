/*
 * Holds the view and sub-binding references of the data download screen so screen code can reach
 * them without lookups. The constructor receives each reference once and stores it in a final
 * field, and the base ViewDataBinding gets the component and root. There is no binding logic here,
 * so a subclass supplies the rebind behavior.
 */
package unnamed;

import android.view.View;
import android.widget.ViewFlipper;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import unnamed.ChangeEmailPasswordStepBinding;
import unnamed.LayoutDownloadAccountDataFinishBinding;
import unnamed.DownloadAccountPage1Binding;

/**
 * Binding of the data download screen: toolbar, loading bar and the flipper with its three pages.
 */
public abstract class DownloadAccountBinding extends ViewDataBinding {
    public final AppCompatImageButton btnBackOption;
    public final ConstraintLayout toolbarContainer;
    public final DownloadAccountPage1Binding page1Binding;
    public final LayoutDownloadAccountDataFinishBinding finishBinding;
    public final ChangeEmailPasswordStepBinding changeEmailPasswordBinding;
    /** The password step, by the name the submit callback uses. */
    public final ChangeEmailPasswordStepBinding credentials;
    public final LinearProgressIndicator loadingIndicator;
    public final AppCompatTextView titleText;
    public final ViewFlipper flipper;

    /**
     * Takes nine view arguments but fills ten fields, because the password step binding is stored
     * twice.
     */
    public DownloadAccountBinding(DataBindingComponent bindingComponent, View root, AppCompatImageButton btnBackOption, ConstraintLayout toolbarContainer, DownloadAccountPage1Binding page1Binding, LayoutDownloadAccountDataFinishBinding finishBinding, ChangeEmailPasswordStepBinding changeEmailPasswordBinding, LinearProgressIndicator loadingIndicator, AppCompatTextView titleText, ViewFlipper flipper) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.btnBackOption = btnBackOption;
        this.toolbarContainer = toolbarContainer;
        this.page1Binding = page1Binding;
        this.finishBinding = finishBinding;
        this.changeEmailPasswordBinding = changeEmailPasswordBinding;
        // Same instance as changeEmailPasswordBinding, so anything done through either field acts
        // on the same views.
        this.credentials = changeEmailPasswordBinding;
        this.loadingIndicator = loadingIndicator;
        this.titleText = titleText;
        this.flipper = flipper;
    }
}
