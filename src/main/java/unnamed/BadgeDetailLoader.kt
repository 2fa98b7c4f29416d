package unnamed

import com.valmedex.section.screens.more.achievements.achievement_detail.BadgeDetailActivity

/**
 * The badge detail screen's dependency holder; it keeps only its activity.
 */
class BadgeDetailLoader(val activity: BadgeDetailActivity)
