package unnamed

import com.valmedex.section.screens.more.achievements.achievement_detail.AchievementDetailActivity

class ActivityLazyProvider(
    val activity: AchievementDetailActivity,
    val mode: Int
) : () -> Any {
    /**
     * Mode 0 returns the activity, 1 the screen's behavior, and any other value its loader.
     */
    override fun invoke(): Any = when(mode) {
        0 -> activity
        1 ->  AchievementDetailBehavior(activity)
        else -> AchievementDetailLoader(activity)
    }
}
