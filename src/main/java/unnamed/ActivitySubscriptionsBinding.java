/*
 * Holds the subscriptions layout's views: a MaterialButton, a ConstraintLayout container, a
 * RecyclerView of plans, two TextViews and three views typed only as View. The subclass passes
 * them in already inflated; this class stores them and, through the 0, tells ViewDataBinding that
 * it watches no observable field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of activity_subscriptions: the container that takes the insets, the plan list, the
 * call-to-action, upgrade and close views, and the help and info texts.
 */
public abstract class ActivitySubscriptionsBinding extends ViewDataBinding {
    public final MaterialButton btnSubscriptionCta;
    /**
     * closeButton, subscribeButton and upgradeTextView are plain View, so callers can set click
     * listeners and visibility on them directly but must cast for anything more specific.
     */
    public final View closeButton;
    public final ConstraintLayout container;
    public final RecyclerView plansRecyclerView;
    public final View subscribeButton;
    public final TextView tvSubscriptionHelp;
    public final TextView tvSubscriptionInfo;
    public final View upgradeTextView;

    public ActivitySubscriptionsBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton btnSubscriptionCta,
            View closeButton, ConstraintLayout container, RecyclerView plansRecyclerView, View subscribeButton,
            TextView tvSubscriptionHelp, TextView tvSubscriptionInfo, View upgradeTextView) {
        super((Object) dataBindingComponent, view, 0);
        this.btnSubscriptionCta = btnSubscriptionCta;
        this.closeButton = closeButton;
        this.container = container;
        this.plansRecyclerView = plansRecyclerView;
        this.subscribeButton = subscribeButton;
        this.tvSubscriptionHelp = tvSubscriptionHelp;
        this.tvSubscriptionInfo = tvSubscriptionInfo;
        this.upgradeTextView = upgradeTextView;
    }
}
