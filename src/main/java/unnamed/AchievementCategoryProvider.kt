/*
 * Supplies one of three values built from the held activity, chosen by kind: kind 0 returns the
 * activity itself, kind 1 wraps it in AchievementCategoryHolder, and any other kind wraps it in
 * AchievementActivityHolder.
 */
package unnamed

import com.valmedex.section.screens.more.achievements.achievements_category.AchievementCategoryActivity

class AchievementCategoryProvider(val activity: AchievementCategoryActivity, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val activityLocal = activity
        if(kind != 0) {
            if(kind != 1) {
                return AchievementActivityHolder(activityLocal)
            }
            return AchievementCategoryHolder(activityLocal)
        } else {
            return activityLocal
        }

    }

}
