package unnamed

import com.valmedex.section.screens.more.settings.account_security.delete_account.DeleteAccountActivity

/** Holds the delete account screen for its first page. */
class DeleteAccountDialog(val activity: DeleteAccountActivity)
