package unnamed

import com.valmedex.section.screens.more.profile.goals.ChangeNameActivity

/**
 * The change name screen whose input ValidationActionFunction checks (kind 18).
 */
class ChangeNameValidator(val activity: ChangeNameActivity)
