package unnamed

import com.valmedex.section.screens.more.profile.NewProfileActivity

/**
 * Holds the profile hub whose picture is fetched on resume and sent after a pick.
 */
class ProfileViewModelHelper(val activity: NewProfileActivity)
