package unnamed

import com.valmedex.section.screens.more.settings.account_security.ChangeEmailActivity

/**
 * The change email screen whose inputs ValidationActionFunction checks (kinds 15 to 17), built by
 * its form controller.
 */
class ChangeEmailValidator(val controller: ChangeEmailController, val activity: ChangeEmailActivity)
