/*
 * Holds a lazily created ChallengeListAdapter for the activity, built on the binding's explore
 * items RecyclerView with two callback references to this holder; the binding is read on the first
 * access of lazyHelper, not at construction.
 */
package unnamed;

import com.valmedex.section.screens.explore.actions.challenges.browse_challenge.ChallengeCategoryActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ChallengeCategoryLazyHolder {
   public final ChallengeCategoryActivity activity;
   public final Lazy<ChallengeListAdapter> lazyHelper;

   public ChallengeCategoryLazyHolder(ChallengeCategoryActivity activity) {
      this.activity = activity;
      this.lazyHelper = LazyKt.lazy(() -> new ChallengeListAdapter(activity.getDataBinding().rvExploreCategoryItems,
              new ExploreCallbackReference(this, 30), new ExploreCallbackReference(this, 31)));
   }
}
