/*
 * Holds the plan card of one subscription plan page, passed in once through the constructor. The 0
 * given to ViewDataBinding means no observable fields are tracked.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_card.ValmedexSubscriptionPlanCard;

/**
 * The binding of one subscription plan page: the plan card.
 */
public abstract class SubscriptionPlanItemBinding extends ViewDataBinding {
   public final ValmedexSubscriptionPlanCard planCard;

   public SubscriptionPlanItemBinding(DataBindingComponent component, View root, ValmedexSubscriptionPlanCard planCard) {
      super((Object) component, root, 0);
      this.planCard = planCard;
   }
}
