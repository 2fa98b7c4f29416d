package unnamed

import com.valmedex.section.screens.more.settings.account_security.delete_account.DeleteAccountActivity

/** Holds the delete account screen for its password check (ValidationActionFunction kind 27). */
class DeleteAccountPresenter(val activity: DeleteAccountActivity)
