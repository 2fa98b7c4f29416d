/*
 * Reacts to LiveData values for the email verification activity, with kind choosing how each value
 * is read. Kind 0 passes a StateUpdateRunnable to runOnUiThread, flagged true while loading and
 * false once done, then shows a sent message with an open-email action or a generic error. Other
 * kinds hand an EmailVerificationCallback to the event's runAndClear.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.section.screens.standalone.email_verification.EmailVerificationActivity
import com.valmedex.support.helper.live_data_bus.ListConsumableEvent
import com.google.android.material.snackbar.Snackbar

/**
 * Kind 0 expects CallResult<Boolean> values, and any other kind expects ListConsumableEvent
 * values.
 */
class EmailVerificationObserver(private val activity: EmailVerificationActivity, private val kind: Int) : Observer<Any> {
    override fun onChanged(t: Any) {
        when (kind) {
            0 -> {
                // Only the CallResult type is checked at runtime; its Boolean argument is erased,
                // so a mismatched payload is not caught here.
                val v = t as CallResult<Boolean>
                val activity = activity
                when {
                    v.status.isLoading -> {
                        activity.runOnUiThread(StateUpdateRunnable(activity, true, 3))
                    }

                    v.status.isSuccess -> {
                        activity.runOnUiThread(StateUpdateRunnable(activity, false, 3))
                        activity.messagesHolder.showSnackBar(
                            activity.window,
                            activity.getString(StringResources.profile_email_verification_sent),
                            activity.getString(StringResources.profile_open_email_cta),
                            android.view.View.OnClickListener { activity.callManager.openEmail(activity) },
                            if (activity.allowNavigation) Snackbar.LENGTH_LONG else Snackbar.LENGTH_INDEFINITE
                        )
                    }

                    else -> {
                        activity.runOnUiThread(StateUpdateRunnable(activity, false, 3))
                        // Reached for any status that is neither loading nor success.
                        activity.showSnackBar(activity.getString(StringResources.error_generic_body))
                    }
                }
            }

            else -> {
                (t as ListConsumableEvent).runAndClear(EmailVerificationCallback(activity, 0))
            }
        }
    }
}
