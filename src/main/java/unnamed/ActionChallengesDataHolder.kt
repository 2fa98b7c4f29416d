package unnamed

import com.valmedex.section.screens.explore.actions.challenges.ActionChallengesActivity

/**
 * The challenges screen's data side, handed to the observer of the challenges call.
 */
class ActionChallengesDataHolder(val activity: ActionChallengesActivity)
