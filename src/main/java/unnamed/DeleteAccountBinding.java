/*
 * Holds the views of the delete account screen and the bindings of its four included pages, all
 * handed in by the subclass constructor. Each page binding is stored under its layout name and
 * again under alias fields. Every alias is the same instance, so any of those names reaches the
 * same page. DeleteAccountNavigator picks the visible page by setting the flipper's displayed
 * child to a DeleteAccountStep ordinal.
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
import com.valmedex.section.widgets.SquareImageView;
import com.valmedex.section.widgets.custom.valmedex_progress.ValmedexProgressSteps;

/**
 * Binding of the delete account screen (activity_delete_account): toolbar, loading bar, progress
 * steps and a flipper holding the four included pages. Its Impl is ActivityDeleteAccountBindingImpl.
 * The screen's helpers name the pages by their role, so each page is also held under those names:
 * slStep1 / introStep, slStep2 / reasonStep / reasonLayout, slStep3 / form / infoSection /
 * passwordLayout, slStep4 / doneStep / successLayout, and slStep3 also as formLayout.
 */
public abstract class DeleteAccountBinding extends ViewDataBinding {

    public final AppCompatImageButton btnBackOption;
    public final AppCompatImageButton btnCloseOption;
    public final ConstraintLayout clToolbarContainer;
    /**
     * There is no container parameter: this field is the binding's root view itself.
     */
    public final View container;
    public final SquareImageView ivDeleteAccountRings;
    /**
     * The four page bindings. The constructor takes them with finish first, then steps 1 to 3,
     * which is not the order the pages are shown in.
     */
    public final LayoutDeleteAccountFinishBinding layoutDeleteAccountFinish;
    public final LayoutDeleteAccountStep1Binding layoutDeleteAccountStep1;
    public final LayoutDeleteAccountStep2Binding layoutDeleteAccountStep2;
    public final LayoutDeleteAccountStep3Binding layoutDeleteAccountStep3;
    /**
     * Loading bar and step progress of the flow; pbDeleteAccount is the progressSteps parameter.
     */
    public final LinearProgressIndicator loadingIndicator;
    public final ValmedexProgressSteps pbDeleteAccount;
    public final AppCompatTextView txvTitle;
    /**
     * Its children are indexed by DeleteAccountStep ordinal when DeleteAccountNavigator moves
     * between pages, so STEP1 is child 0 and FINISH is child 3.
     */
    public final ViewFlipper vfDeleteAccountContainer;

    /**
     * Alias fields: each one is assigned one of the four page parameters, so none of them adds a
     * view or binding of its own.
     */
    public final LayoutDeleteAccountStep1Binding slStep1;
    public final LayoutDeleteAccountStep2Binding slStep2;
    public final LayoutDeleteAccountStep3Binding slStep3;
    public final LayoutDeleteAccountFinishBinding slStep4;
    public final LayoutDeleteAccountStep1Binding introStep;
    public final LayoutDeleteAccountStep2Binding reasonStep;
    public final LayoutDeleteAccountStep2Binding reasonLayout;
    public final LayoutDeleteAccountStep3Binding form;
    public final LayoutDeleteAccountStep3Binding infoSection;
    public final LayoutDeleteAccountStep3Binding passwordLayout;
    public final LayoutDeleteAccountFinishBinding doneStep;
    public final LayoutDeleteAccountFinishBinding successLayout;
    public final LayoutDeleteAccountStep3Binding formLayout;

    public DeleteAccountBinding(DataBindingComponent component, View root, AppCompatImageButton btnBackOption, AppCompatImageButton btnCloseOption, ConstraintLayout clToolbarContainer, SquareImageView ivDeleteAccountRings, LayoutDeleteAccountFinishBinding finishBinding, LayoutDeleteAccountStep1Binding step1Binding, LayoutDeleteAccountStep2Binding step2Binding, LayoutDeleteAccountStep3Binding step3Binding, LinearProgressIndicator loadingIndicator, ValmedexProgressSteps progressSteps, AppCompatTextView tvTitle, ViewFlipper flipper) {
        // The four included pages are the observed fields 0 to 3.
        super((Object) component, root, 4);
        this.btnBackOption = btnBackOption;
        this.btnCloseOption = btnCloseOption;
        this.clToolbarContainer = clToolbarContainer;
        this.container = root;
        this.ivDeleteAccountRings = ivDeleteAccountRings;
        this.layoutDeleteAccountFinish = finishBinding;
        this.layoutDeleteAccountStep1 = step1Binding;
        this.layoutDeleteAccountStep2 = step2Binding;
        this.layoutDeleteAccountStep3 = step3Binding;
        this.loadingIndicator = loadingIndicator;
        this.pbDeleteAccount = progressSteps;
        this.txvTitle = tvTitle;
        this.vfDeleteAccountContainer = flipper;
        this.slStep1 = step1Binding;
        this.slStep2 = step2Binding;
        this.slStep3 = step3Binding;
        this.slStep4 = finishBinding;
        this.introStep = step1Binding;
        this.reasonStep = step2Binding;
        this.reasonLayout = step2Binding;
        this.form = step3Binding;
        this.infoSection = step3Binding;
        this.passwordLayout = step3Binding;
        this.doneStep = finishBinding;
        this.successLayout = finishBinding;
        // slStep3, form, infoSection, passwordLayout and formLayout all end up as step3Binding,
        // five names for one page.
        this.formLayout = step3Binding;
    }
}
