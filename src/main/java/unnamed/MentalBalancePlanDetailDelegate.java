/*
 * Holds helpers for the plan detail activity: an ActionDispatcher created eagerly and a lazily
 * built value.
 */
package unnamed;

import com.valmedex.section.screens.explore.actions.detail.plan_detail.MentalBalancePlanDetailActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MentalBalancePlanDetailDelegate {
    public final MentalBalancePlanDetailActivity activity;
    public final ActionDispatcher adapter;
    public final Lazy lazyHelper;

    public MentalBalancePlanDetailDelegate(MentalBalancePlanDetailActivity activity) {
        this.activity = activity;
        this.adapter = new ActionDispatcher(activity, 25);
        // The lazy initializer receives both the activity and this delegate, and runs only on the
        // first access of the Lazy's value.
        this.lazyHelper = LazyKt.lazy(new ButtonClickHandler(24, activity, this));
    }
}
