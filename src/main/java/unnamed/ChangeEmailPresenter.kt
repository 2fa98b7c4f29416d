package unnamed

import com.valmedex.section.screens.more.settings.account_security.ChangeEmailActivity

/** Holds the change email screen for its presenter role. */
class ChangeEmailPresenter(val activity: ChangeEmailActivity)
