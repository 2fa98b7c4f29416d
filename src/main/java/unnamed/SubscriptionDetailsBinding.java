/*
 * Data binding for a subscription details screen that binds no variables and hands its views to
 * the base class. Pending work is tracked only by dirtyFlags: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings tests it for nonzero,
 * all under the instance lock. A static table maps view ids to position numbers.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.CenteredToolbar;
import com.google.android.material.button.MaterialButton;

final public class SubscriptionDetailsBinding extends SubscriptionDetailsBindingBase {

    /**
     * Nonzero means a rebind is pending; the shown code writes only 0 and 1, always inside
     * synchronized(this).
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this){
            // Clearing is the whole binding step, since no expressions exist; a later
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }

    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and never stores the value, so every variable looks accepted.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this){
            this.dirtyFlags = 1L;
        }

        // Requested after the flag is set, so hasPendingBindings already reports true until
        // executeBindings resets it.
        requestRebind();

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never requests a rebind.
        return false;
    }




    /**
     * Maps each view id to 1 through 26 in listed order, e.g. toolbar to 1 and
     * btnChangeSubscription to 26; filled once at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds3.toolbar, 1);
        sViewsWithIds.put(ViewIds3.linearLayout, 2);
        sViewsWithIds.put(ViewIds3.tvSubTitle, 3);
        sViewsWithIds.put(ViewIds3.tvSubStatus, 4);
        sViewsWithIds.put(ViewIds3.divider, 5);
        sViewsWithIds.put(ViewIds3.tvFreeTrialTitle, 6);
        sViewsWithIds.put(ViewIds3.tvFreeTrialPeriod, 7);
        sViewsWithIds.put(ViewIds3.tvBillingTitle, 8);
        sViewsWithIds.put(ViewIds3.tvBillingPeriod, 9);
        sViewsWithIds.put(ViewIds3.tvDateTitle, 10);
        sViewsWithIds.put(ViewIds3.tvStartDate, 11);
        sViewsWithIds.put(ViewIds3.tvSubCostTitle, 12);
        sViewsWithIds.put(ViewIds3.tvSubCost, 13);
        sViewsWithIds.put(ViewIds3.tvRenewCostTitle, 14);
        sViewsWithIds.put(ViewIds3.tvRenewCost, 15);
        sViewsWithIds.put(ViewIds3.tvRenewDateTitle, 16);
        sViewsWithIds.put(ViewIds3.tvRenewDate, 17);
        sViewsWithIds.put(ViewIds3.tvSubPlatformTitle, 18);
        sViewsWithIds.put(ViewIds3.tvSubPlatform, 19);
        sViewsWithIds.put(ViewIds3.tvExplanationDivider, 20);
        sViewsWithIds.put(ViewIds3.tvExplanationContainer, 21);
        sViewsWithIds.put(ViewIds3.tvExplanation, 22);
        sViewsWithIds.put(ViewIds3.loadingIndicator, 23);
        sViewsWithIds.put(ViewIds3.btnManageStripeSubscription, 24);
        sViewsWithIds.put(ViewIds3.btnCancelSubscription, 25);
        sViewsWithIds.put(ViewIds3.btnChangeSubscription, 26);
    }

    /**
     * Passes the root and views to the base in parameter order; dirtyFlags stays 0, so nothing is
     * pending until invalidateAll.
     */
    public SubscriptionDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, MaterialButton btnManageStripeSubscription,
            MaterialButton btnCancelSubscription, MaterialButton btnChangeSubscription, ConstraintLayout linearLayout, CenteredToolbar toolbar,
            TextView tvSubTitle, TextView tvSubStatus, TextView tvFreeTrialTitle, TextView tvFreeTrialPeriod, TextView tvBillingTitle, TextView tvBillingPeriod,
            TextView tvDateTitle, TextView tvStartDate, TextView tvSubCostTitle, TextView tvSubCost, TextView tvRenewCostTitle) {
        super(bindingComponent, root, btnManageStripeSubscription, btnCancelSubscription, btnChangeSubscription, linearLayout, toolbar, tvSubTitle, tvSubStatus,
                tvFreeTrialTitle, tvFreeTrialPeriod, tvBillingTitle, tvBillingPeriod, tvDateTitle, tvStartDate, tvSubCostTitle, tvSubCost, tvRenewCostTitle);
    }
}
