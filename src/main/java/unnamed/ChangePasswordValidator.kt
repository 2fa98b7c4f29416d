package unnamed

import com.valmedex.section.screens.more.settings.account_security.ChangePasswordActivity

/**
 * The change password screen whose inputs ValidationActionFunction checks (kinds 19 to 21).
 */
class ChangePasswordValidator(val activity: ChangePasswordActivity)
