/*
 * Holds the subscription details views as final fields, each set once in the constructor and never
 * reassigned. SubscriptionPlansHandler writes the plan's name, status, trial, billing period,
 * start date and cost into the tv fields, and attaches click actions to the change and manage
 * buttons. Renaming these fields means updating that handler to match.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.CenteredToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of activity_subscriptions_update: the toolbar, the details of the user's plan and the
 * manage, cancel and change buttons. The root view is the container that takes the insets.
 */
public abstract class SubscriptionDetailsBindingBase extends ViewDataBinding {
    /**
     * In SubscriptionPlansHandler, a tap fetches the portal model and starts a browser intent for
     * its portalUrl.
     */
    public final MaterialButton btnManageStripeSubscription;
    public final MaterialButton btnCancelSubscription;
    /**
     * Its click opens the subscriptions screen with the plan SubscriptionPlansHandler picked,
     * which is the first active plan or, if none is active, the first plan.
     */
    public final MaterialButton btnChangeSubscription;
    public final ConstraintLayout linearLayout;
    public final CenteredToolbar toolbar;
    public final TextView tvSubTitle;
    public final TextView tvSubStatus;
    public final TextView tvFreeTrialTitle;
    public final TextView tvFreeTrialPeriod;
    public final TextView tvBillingTitle;
    public final TextView tvBillingPeriod;
    public final TextView tvDateTitle;
    public final TextView tvStartDate;
    public final TextView tvSubCostTitle;
    /**
     * Gets the price and currency joined by a space and trimmed, with "-" in place of a missing
     * price.
     */
    public final TextView tvSubCost;
    public final TextView tvRenewCostTitle;

    public SubscriptionDetailsBindingBase(DataBindingComponent bindingComponent, View root, MaterialButton btnManageStripeSubscription,
            MaterialButton btnCancelSubscription, MaterialButton btnChangeSubscription, ConstraintLayout linearLayout, CenteredToolbar toolbar,
            TextView tvSubTitle, TextView tvSubStatus, TextView tvFreeTrialTitle, TextView tvFreeTrialPeriod, TextView tvBillingTitle, TextView tvBillingPeriod,
            TextView tvDateTitle, TextView tvStartDate, TextView tvSubCostTitle, TextView tvSubCost, TextView tvRenewCostTitle) {
        // The cast selects the ViewDataBinding constructor that takes an Object component. The 0
        // means this layout tracks no observable local fields.
        super((Object) bindingComponent, root, 0);
        this.btnManageStripeSubscription = btnManageStripeSubscription;
        this.btnCancelSubscription = btnCancelSubscription;
        this.btnChangeSubscription = btnChangeSubscription;
        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
        this.tvSubTitle = tvSubTitle;
        this.tvSubStatus = tvSubStatus;
        this.tvFreeTrialTitle = tvFreeTrialTitle;
        this.tvFreeTrialPeriod = tvFreeTrialPeriod;
        this.tvBillingTitle = tvBillingTitle;
        this.tvBillingPeriod = tvBillingPeriod;
        this.tvDateTitle = tvDateTitle;
        this.tvStartDate = tvStartDate;
        this.tvSubCostTitle = tvSubCostTitle;
        this.tvSubCost = tvSubCost;
        this.tvRenewCostTitle = tvRenewCostTitle;
    }

    /** The root view, which takes the insets. */
    public View getContainer() {
        return getRoot();
    }
}
