package unnamed

import com.valmedex.section.screens.explore.actions.challenges.browse_challenge.ChallengeCategoryActivity

class ChallengeCategoryProvider(
    val activity: ChallengeCategoryActivity,
    val caseIndex: Int
) : () -> Any? {
    /**
     * Index 0 returns the activity itself, and any index above 2 gives the analytics logger.
     */
    override fun invoke(): Any = with(activity) {
        when(caseIndex) {
            0 -> this
            1 -> ChallengeCategoryLazyHolder(this)
            2 -> ChallengeCategoryHelper(this)
            else -> ChallengeAnalyticsLogger(this)
        }
    }
}
