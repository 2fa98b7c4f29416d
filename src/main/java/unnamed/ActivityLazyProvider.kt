package unnamed

import com.valmedex.section.screens.more.achievements.achievement_detail.AchievementDetailActivity

class ActivityLazyProvider(
    val activity: AchievementDetailActivity,
    val mode: Int
) : () -> Any {
    /**
     * Mode 0 returns the activity, 1 an AdapterCallback, and any other value a
     * LazyValueProvider(12).
     */
    override fun invoke(): Any = when(mode) {
        0 -> activity
        1 ->  AdapterCallback(activity)
        else -> LazyValueProvider(12)
    }
}
