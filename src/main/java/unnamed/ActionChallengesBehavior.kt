package unnamed

import com.valmedex.section.screens.explore.actions.challenges.ActionChallengesActivity

/**
 * The challenges screen's list side: the categories adapter, built on first use.
 */
class ActionChallengesBehavior(val activity: ActionChallengesActivity) {
    val adapter: ChallengesCategoriesAdapter by lazy { CallbackDispatcher(3, activity, this).invoke() as ChallengesCategoriesAdapter }
}
