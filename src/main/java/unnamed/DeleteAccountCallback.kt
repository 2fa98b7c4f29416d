package unnamed

import com.valmedex.section.screens.more.settings.account_security.delete_account.DeleteAccountActivity

/**
 * The delete account screen's listeners: the option rows of the first page (ItemClickAction kind
 * 9), the reason selection (ActionDispatcher2 kind 14) and the password watcher.
 */
class DeleteAccountCallback(val activity: DeleteAccountActivity) {

    /** The activity, as the screen wiring reads it. */
    val callback: DeleteAccountActivity get() = activity

    /** The activity, as the option rows read it. */
    val contextHolder: DeleteAccountActivity get() = activity

    val itemCallback: (Int, String) -> Unit = { id, tag -> ItemClickAction(tag, id, 9, this).invoke() }

    val reasonCallback = ActionDispatcher2(this, 14)

    val textWatcher = DeleteAccountTextWatcher(activity)
}
