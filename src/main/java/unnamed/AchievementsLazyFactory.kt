/*
 * Acts as a function whose result depends on caseIndex: the activity, a new helper wrapping it,
 * or, for any other index, finishing the activity.
 */
package unnamed

import com.valmedex.section.screens.more.achievements.AchievementsActivity

class AchievementsLazyFactory(
    val activity: AchievementsActivity,
    val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> activity
            1 -> AchievementsLazyHolder(activity)
            2 -> AchievementsDialogFactory(activity)
            else -> {
                activity.finish()
                Unit
            }
        }
    }
}
