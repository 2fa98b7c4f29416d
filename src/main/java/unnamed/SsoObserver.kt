/*
 * One Observer class that serves three LiveData subscriptions of SSOActivity, choosing a branch by
 * type. Type 0 passes a list event to an SSOActivityCallback. Type 1 treats any finished result as
 * the end of a logout: it cancels queued work, logs out and opens onboarding. Other types show
 * loading, then report user-me success or failure to the activity.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.section.screens.auth.SSOActivity
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.live_data_bus.ListConsumableEvent

class SsoObserver(
    private val activity: SSOActivity,
    private val type: Int
) : Observer<Any> {

    override fun onChanged(value: Any) {
        // type decides which LiveData subscription calls back into here
        when (type) {
            0 -> {
                val host = activity
                // The cast throws ClassCastException if the stream emits another type.
                value as ListConsumableEvent
                value.runAndClear(SSOActivityCallback(host, 2))
            }
            1 -> {
                val host = activity
                val result = value as CallResult<*>
                // Every non-loading status, success or failure, takes the logout path.
                if (result.status.isLoading) host.showLoading() else {
                    host.hideLoading()
                    // cancel the queued user-me work, then log out and go to onboarding
                    val context = host.hostActivity
                    val tag = "UserMeWorker"
                    // WorkManager removes all work tagged "UserMeWorker" so it cannot run after
                    // logout.
                    androidx.work.WorkManager.getInstance(context).cancelAllWorkByTag(tag)
                    host.viewModel.logout()
                    val destination = host.callManager.onboarding(host.hostActivity)
                    destination.start(host.hostActivity)
                }
            }
            else -> {
                val host = activity
                val result = value as CallResult<*>
                val s = result.status
                // Any status other than loading or success is handled as failure.
                if (s.isLoading) host.showLoading()
                else if (s.isSuccess) host.handleUserMeResult(true)
                else host.handleUserMeResult(false)
            }
        }
    }
}
