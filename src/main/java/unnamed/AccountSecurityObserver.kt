/*
 * Reacts to each remote call result on the account security screen, and the selector picks which
 * of two handlers runs. Selector 0 handles loading the user's profile and fills in the email row.
 * Any other selector handles sending a verification email and, on success, shows a snackbar with
 * an action. In both handlers, loading shows the spinner, and any other non-success status hides
 * it and shows the message from processRemoteError.
 */
package unnamed

import androidx.lifecycle.Observer

import com.valmedex.network.models.response.authorized.UserMeModel
import com.valmedex.section.screens.more.settings.account_security.ProfileAccountSecurityActivity
import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem

class AccountSecurityObserver(
    val activity: ProfileAccountSecurityActivity,
    val selector: Int
) : Observer<CallResult<*>> {
    override fun onChanged(result: CallResult<*>) {
        when (selector) {
            0 -> {
                val status = result.status
                // The loading check comes before the success check, so any status that is neither
                // counts as a failure.
                when {
                    status.isLoading -> ProfileAccountSecurityActivity.showLoading(activity, true)
                    status.isSuccess -> {
                        ProfileAccountSecurityActivity.showLoading(activity, false)
                        val emailItem = (activity.dataBinding as AccountSecurityBinding).emailItem
                        val me = result.data as UserMeModel?
                        emailItem.itemType = when {
                            me?.newEmail != null -> Pair(ValmedexMenuItem.MenuItemType.PENDING_ACTION, me.newEmail)
                            else -> Pair(ValmedexMenuItem.MenuItemType.MAIN_MENU, null)
                        }
                        (activity.dataBinding as AccountSecurityBinding).emailItem.value =
                            me?.email ?: activity.viewModel.getUserEmail()
                    }
                    else -> {
                        ProfileAccountSecurityActivity.showLoading(activity, false)
                        activity.showSnackBar(activity.processRemoteError(status.payload))
                    }
                }
            }
            else -> {
                // Any selector other than 0 lands here, for example 1 or -2.
                val status = result.status
                when {
                    status.isLoading -> ProfileAccountSecurityActivity.showLoading(activity, true)
                    status.isSuccess -> {
                        ProfileAccountSecurityActivity.showLoading(activity, false)
                        // The action listener is ClickCallback(activity, 17).
                        activity.showSnackBar(
                            activity.getString(R.string.profile_email_verification_sent),
                            actionDescription = activity.getString(R.string.profile_open_email_cta),
                            actionListener = ClickCallback(activity, 17)
                        )
                    }
                    else -> {
                        ProfileAccountSecurityActivity.showLoading(activity, false)
                        activity.showSnackBar(activity.processRemoteError(status.payload))
                    }
                }
            }
        }
    }
}
