/*
 * Abstract data-binding holder for a stepped screen: a ViewFlipper over three included step
 * bindings, plus a back button, a title text and a linear progress indicator. The constructor
 * stores each view under a generic name and again under one or two alias fields, so every name for
 * a view points to the same object.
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

public abstract class ViewFlipperLoadingBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final ConstraintLayout rootLayout;
    public final ViewFlipper viewFlipper;
    /**
     * The generic names do not follow the step types; for example, headerSection holds the confirm
     * step and footerSection holds the password step.
     */
    public final ChangeEmailConfirmStepBinding headerSection;
    public final ChangeEmailEmailStepBinding contentSection;
    public final ChangeEmailPasswordStepBinding footerSection;
    public final LinearProgressIndicator progressIndicator;
    public final AppCompatTextView statusText;

    // The change email screen's names for the same views.
    public final AppCompatImageButton btnBackOption;
    public final ConstraintLayout clRoot;
    /**
     * Both container and clRoot refer to rootLayout. In the same way, emailStep and emailLayout
     * both hold contentSection, and passwordStep and passwordLayout both hold footerSection.
     */
    public final ConstraintLayout container;
    public final ChangeEmailConfirmStepBinding confirmStep;
    public final ChangeEmailEmailStepBinding emailStep;
    public final ChangeEmailEmailStepBinding emailLayout;
    public final ChangeEmailPasswordStepBinding passwordStep;
    public final ChangeEmailPasswordStepBinding passwordLayout;
    public final LinearProgressIndicator loadingIndicator;
    public final AppCompatTextView toolbarTitle;
    public final ViewFlipper vfSteps;

    public ViewFlipperLoadingBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageButton backButton, ConstraintLayout rootLayout, ChangeEmailConfirmStepBinding headerSection, ChangeEmailEmailStepBinding contentSection, ChangeEmailPasswordStepBinding footerSection, LinearProgressIndicator progressIndicator, AppCompatTextView statusText, ViewFlipper viewFlipper) {
        // This binding passes 3 as its local field count, unlike the 0 passed by the other
        // bindings in this package.
        super((Object) dataBindingComponent, view, 3);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.headerSection = headerSection;
        this.contentSection = contentSection;
        this.footerSection = footerSection;
        this.progressIndicator = progressIndicator;
        this.statusText = statusText;
        this.viewFlipper = viewFlipper;
        // The aliases copy references, not views: btnBackOption == backButton, for example, so a
        // listener set through either name acts on the same button.
        this.btnBackOption = backButton;
        this.clRoot = rootLayout;
        this.container = rootLayout;
        this.confirmStep = headerSection;
        this.emailStep = contentSection;
        this.emailLayout = contentSection;
        this.passwordStep = footerSection;
        this.passwordLayout = footerSection;
        this.loadingIndicator = progressIndicator;
        this.toolbarTitle = statusText;
        this.vfSteps = viewFlipper;
    }
}
