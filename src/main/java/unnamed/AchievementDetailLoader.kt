package unnamed

import com.valmedex.section.screens.more.achievements.achievement_detail.AchievementDetailActivity

/**
 * The achievement detail screen's dependency holder; it keeps only its activity.
 */
class AchievementDetailLoader(val activity: AchievementDetailActivity)
