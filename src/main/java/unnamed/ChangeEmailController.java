/*
 * Gathers the helpers a change-email screen needs, all built from its activity: a handler that is
 * also exposed as the back callback, a keyboard helper, the screen's three input layouts and a
 * validator. Both the handler and the validator receive this controller during construction, and
 * the handler gets it before keyboardHelper and inputLayouts are assigned.
 */
package unnamed;

import com.valmedex.section.screens.more.settings.account_security.ChangeEmailActivity;
import com.valmedex.section.widgets.InputLayout;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ChangeEmailController {
    public final ChangeEmailActivity activity;
    public final MultiCallback keyboardHelper;
    public final List inputLayouts;
    public final DaySelectionListener handler;
    /** The handler, by the name the password step's back callback uses. */
    public final DaySelectionListener onBackClick;
    public final ChangeEmailValidator validator;

    public ChangeEmailController(ChangeEmailActivity changeEmailActivity) {
        this.activity = changeEmailActivity;
        this.handler = new DaySelectionListener(1, this, changeEmailActivity);
        this.onBackClick = this.handler;
        this.keyboardHelper = new MultiCallback(changeEmailActivity, 3);
        int initialStep = ChangeEmailActivity.INITIAL_STEP;
        // The list order is the footer input first, then the content input, then the content
        // section's second input.
        this.inputLayouts = CollectionsKt.listOf(new InputLayout[]{changeEmailActivity.getDataBinding().footerSection.inputLayout, changeEmailActivity.getDataBinding().contentSection.inputLayout, changeEmailActivity.getDataBinding().contentSection.secondInputLayout});
        this.validator = new ChangeEmailValidator(this, changeEmailActivity);
    }
}
