package unnamed

import com.valmedex.section.screens.more.settings.account_security.ProfileAccountSecurityActivity

/**
 * The click callback of the email and password rows: the row's id and title go to the account
 * security case of ClickAction2, which logs the click and opens the change screen.
 */
class AccountSecurityCallback(val activity: ProfileAccountSecurityActivity) {
    val callback: (Int, String) -> Unit = { viewId, title -> ClickAction2(viewId, activity, title, this, 16).invoke() }
}
