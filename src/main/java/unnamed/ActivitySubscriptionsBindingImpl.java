/*
 * Supplies the subscriptions binding's rebind cycle: one dirty bit, set by invalidateAll, tested
 * by hasPendingBindings and cleared by executeBindings, each under the binding's monitor. Because
 * nothing is bound, setVariable accepts every id and onFieldChange reports no change.
 */
package unnamed;

/**
 * The layout binds no variables; the views come from the constructor.
 */
public final class ActivitySubscriptionsBindingImpl extends ActivitySubscriptionsBinding {

    public ActivitySubscriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, com.google.android.material.button.MaterialButton btnSubscriptionCta, android.view.View closeButton, androidx.constraintlayout.widget.ConstraintLayout container, androidx.recyclerview.widget.RecyclerView plansRecyclerView, android.view.View subscribeButton, android.widget.TextView tvSubscriptionHelp, android.widget.TextView tvSubscriptionInfo, android.view.View upgradeTextView) {
        super(bindingComponent, root, btnSubscriptionCta, closeButton, container, plansRecyclerView, subscribeButton, tvSubscriptionHelp, tvSubscriptionInfo, upgradeTextView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is set before requestRebind, so a hasPendingBindings call made between
                // the two already reports pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit ends the pending state; the plan list and the texts are not touched
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
