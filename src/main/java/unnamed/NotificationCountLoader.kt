/*
 * Runs a notifications request through an account-aware API task on the repository's service. Type
 * 0 fetches one page of notifications using filterType, page and limit. Type 1 fetches the unread
 * count and publishes whether any are unread under the "ACTION_COUNT" bus key. Token refresh uses
 * the account's stored refresh token and saves the returned token back to the account. Only type 1
 * reacts to unauthorized or unsubscribed responses; type 0 hands its result to the base task.
 */
package unnamed

import com.valmedex.network.models.ApiResponse
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.network.models.response.notifications.UnreadNotificationsModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.live_data_bus.ConsumableEvent
import com.valmedex.support.helper.live_data_bus.LiveDataBus

/**
 * filterType, page and limit are read only by type 0 and default to "", 1 and 20.
 */
class NotificationCountLoader(
    private val repository: UserRepositoryImpl,
    accountUtils: AccountUtils,
    private val type: Int,
    private val filterType: String = "",
    private val page: Int = 1,
    private val limit: Int = 20
) : AccountApiTask(accountUtils) {

    override fun fetchPage(): ApiResponse<*> {
        return when (type) {
            0 -> repository.apiProvider.service.getNotifications(filterType, page, limit)
            else -> repository.apiProvider.service.getUnreadNotificationsCount()
        }
    }

    override fun refreshToken(): ApiResponse<*> =
        repository.apiProvider.refreshTokenBlocking(repository.accountUtils.refreshToken)

    /**
     * A null token leaves the account unchanged.
     */
    override fun onTokenRefreshed(data: Any?) {
        (data as TokenModel?)?.let { repository.accountUtils.refreshAccount(it) }
    }

    override fun onResult(result: CallResult<Any?>) {
        when (type) {
            1 -> {
                // A count of 3 publishes true; a count of 0 or a missing model publishes false. A
                // status that is neither success nor failed publishes nothing.
                if (result.status.isSuccess) {
                    val response =
                        (result.data as DataModel<*>?)?.data as UnreadNotificationsModel?
                    LiveDataBus.publish(
                        "ACTION_COUNT",
                        ConsumableEvent(value = (response?.count ?: 0) > 0)
                    )
                } else if (result.status.isFailed) {
                    // A failed request also publishes false, so the unread indicator is cleared
                    // rather than left stale.
                    LiveDataBus.publish(
                        "ACTION_COUNT",
                        ConsumableEvent(value = false)
                    )
                }
            }
            else -> super.onResult(result)
        }
    }

    /**
     * Only the unread-count loader sends the user to onboarding; type 0 ignores this event.
     */
    override fun onUnauthorized() {
        if (type == 1) repository.callManager.unauthorizedNavigateOnboarding(
            repository.application,
            repository.accountUtils
        )
    }

    /**
     * Likewise, only type 1 redirects to the subscription screen.
     */
    override fun onUnsubscribed() {
        if (type == 1) repository.callManager.unsubscribedNavigateToSubscription(
            repository.application
        )
    }
}
