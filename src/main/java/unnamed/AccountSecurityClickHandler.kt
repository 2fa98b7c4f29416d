/*
 * Serves as a no-argument click callback for the account security screen, one instance per button
 * with kind fixed at creation. Button labels come from the binding. The tracker receives the
 * activity's loadingLazy value, and the request is built by callManager and started with
 * itemsLazy's value.
 */
package unnamed

import com.valmedex.section.screens.more.settings.account_security.ProfileAccountSecurityActivity
import com.valmedex.support.helper.extensions.android.start
import unnamed.AnalyticsKey.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID
import unnamed.AnalyticsKey.PARAMETER_EVENT_ACTION_NO_ACTION

/**
 * kind 0 is the data download button and any other value is deletion. Each logs the lowercased
 * text of its button as the element name, then starts the request
 */
class AccountSecurityClickHandler(
    private val activity: ProfileAccountSecurityActivity,
    private val binding: AccountSecurityBinding,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        // Any kind other than 0, negative values included, takes the deletion branch.
        when(kind) {
            0 -> {
                AccountSecurityTracker.trackElementClick(
                    activity.loadingLazy.value,
                    binding.btnAccountSecurityDownload.text.toString().lowercase(),
                    PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    PARAMETER_EVENT_ACTION_NO_ACTION.value
                )
                // The click is logged before the request starts, so the event is already sent if
                // starting fails.
                activity.run { callManager.accountDownload(itemsLazy.value).start(itemsLazy.value) }
            }
            else -> {
                AccountSecurityTracker.trackElementClick(
                    activity.loadingLazy.value,
                    binding.btnAccountSecurityDelete.text.toString().lowercase(),
                    PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    PARAMETER_EVENT_ACTION_NO_ACTION.value
                )
                activity.run { callManager.accountDeletion(itemsLazy.value).start(itemsLazy.value) }
            }
        }

    }
}
