package unnamed

import com.valmedex.section.screens.more.achievements.AchievementsActivity

/**
 * Refresh side of the achievements screen; it keeps only its activity.
 */
class RefreshAchievementsBehavior(val activity: AchievementsActivity)
