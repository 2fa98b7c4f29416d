/*
 * Pairs an achievements activity with a Kotlin lazy value whose initializer receives both; Kotlin
 * runs it only on first access to lazyValue.
 */
package unnamed;

import com.valmedex.section.screens.more.achievements.AchievementsActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AchievementsLazyHolder {
    public final AchievementsActivity activity;
    public final Lazy lazyValue;

    public AchievementsLazyHolder(AchievementsActivity achievementsActivity) {
        this.activity = achievementsActivity;
        this.lazyValue = LazyKt.lazy(new CallbackDispatcher(2, achievementsActivity, this));
    }
}
