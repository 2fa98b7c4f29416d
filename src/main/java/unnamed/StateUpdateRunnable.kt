package unnamed

import com.valmedex.section.screens.standalone.email_verification.EmailVerificationActivity
import com.valmedex.support.helper.extensions.showCondition
import com.google.android.material.progressindicator.LinearProgressIndicator
import unnamed.EmailVerificationBinding as ActivityEmailVerificationBinding

/**
 * Applies [value] to one of several targets, chosen by [kind].
 */
class StateUpdateRunnable(
    val target: Any,
    val value: Boolean,
    val kind: Int
) : Runnable {
    /**
     * The target must be the email verification activity, or the cast throws
     * ClassCastException.
     */
    override fun run() {
        when (kind) {
            else -> {
                val i = EmailVerificationActivity.DEFAULT_STATE
                val activity = target as EmailVerificationActivity
                val loadingIndicator: LinearProgressIndicator =
                    (activity.dataBinding as ActivityEmailVerificationBinding).loadingIndicator
                loadingIndicator.showCondition(value, false)
            }
        }
    }
}
