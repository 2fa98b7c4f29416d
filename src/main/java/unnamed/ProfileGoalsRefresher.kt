package unnamed

import com.valmedex.section.screens.more.profile.goals.ProfileGoalsActivity

/**
 * Holds the goals screen whose profile is fetched again on each resume and after each edit.
 */
class ProfileGoalsRefresher(val activity: ProfileGoalsActivity)
