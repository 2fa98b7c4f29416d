package unnamed

import com.valmedex.section.screens.more.achievements.achievements_category.AchievementCategoryActivity

/**
 * DispatchRunnable2 kind 0 (achievement category card): the card is an AchievementCard, whose
 * loading callback it ends before the detail opens from the category screen's own activity.
 */
typealias AchievementEntry = AchievementCard

val AchievementCard.callback: () -> Unit get() = loadingCallback

val AchievementCategoryActivity.self get() = getSelfActivity()
