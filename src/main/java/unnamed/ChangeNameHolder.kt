package unnamed

import com.google.android.material.snackbar.Snackbar
import com.valmedex.section.screens.more.profile.goals.ChangeNameActivity

/**
 * What the name result needs: the screen, and the action that closes it once the success message
 * is dismissed.
 */
class ChangeNameHolder(val activity: ChangeNameActivity) {
    val onDismiss = object : SnackBarCallback() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            activity.finish()
        }
    }
}
