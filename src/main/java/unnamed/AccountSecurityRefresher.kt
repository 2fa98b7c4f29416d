package unnamed

import com.valmedex.section.screens.more.settings.account_security.ProfileAccountSecurityActivity

/**
 * Holds the account security screen whose user data is fetched again on each resume.
 */
class AccountSecurityRefresher(val activity: ProfileAccountSecurityActivity)
