/*
 * Typed access to a subscription plan card: title, pricing and billing texts, the card container,
 * a check box, and a list container for properties. The factory inflates
 * view_subscription_plan_card through DataBindingUtil using the layout id from ResourceIds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_subscription_plan_card: titleView, pricingView, billingView, clSubscriptionPlanCard, checkBox, propertiesList.
 */
public abstract class ViewSubscriptionPlanCardBinding extends ViewDataBinding {
    /**
     * Title, pricing and billing are three separate TextViews whose text is set by callers, not
     * here.
     */
    public final android.widget.TextView titleView;
    public final android.widget.TextView pricingView;
    public final android.widget.TextView billingView;
    /**
     * Constraint container of the whole card.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clSubscriptionPlanCard;
    /**
     * The binding neither sets nor reads the check box state.
     */
    public final android.widget.CheckBox checkBox;
    /**
     * The binding adds no children to this list container.
     */
    public final android.widget.LinearLayout propertiesList;

    public ViewSubscriptionPlanCardBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView titleView, android.widget.TextView pricingView, android.widget.TextView billingView, androidx.constraintlayout.widget.ConstraintLayout clSubscriptionPlanCard, android.widget.CheckBox checkBox, android.widget.LinearLayout propertiesList) {
        // No observable local fields are tracked, since the count is 0.
        super((Object) bindingComponent, root, 0);
        this.titleView = titleView;
        this.pricingView = pricingView;
        this.billingView = billingView;
        this.clSubscriptionPlanCard = clSubscriptionPlanCard;
        this.checkBox = checkBox;
        this.propertiesList = propertiesList;
    }

    /**
     * Attaches to root only when attachToRoot is true, and otherwise root only lends layout
     * parameters.
     */
    public static ViewSubscriptionPlanCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_subscription_plan_card, root, attachToRoot);
    }
}
