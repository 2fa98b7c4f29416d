package unnamed

import com.google.android.material.snackbar.Snackbar
import com.valmedex.section.screens.more.settings.account_security.ChangePasswordActivity

/**
 * What the password result needs: the screen, and the action that closes it once the success
 * message is dismissed.
 */
class ChangePasswordHolder(val activity: ChangePasswordActivity) {
    val onDismiss = object : SnackBarCallback() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            activity.finish()
        }
    }
}
