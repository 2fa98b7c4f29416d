/*
 * Runs a join or follow network action for one item through NetworkBoundResource. Kind 0 joins a
 * group and any other kind follows a profile. Both kinds save a returned TokenModel into the
 * account and send unsubscribed and unauthorized responses to the same navigation. Both also use
 * the refresh-token LiveData as their local source. The outcome is published on the bus under
 * ACTION_JOIN or ACTION_FOLLOW as a triple of item id, isEnabled and whether the call succeeded.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.AppExecutors
import com.valmedex.support.helper.live_data_bus.ConsumableEvent
import com.valmedex.support.helper.live_data_bus.LiveDataBus
import kotlin.Triple

class TokenRefreshResource(
    val source: AccountRepository,
    val itemId: String,
    val isEnabled: Boolean,
    executors: AppExecutors,
    val kind: Int
) : NetworkBoundResource(executors) {

    override fun createCall(): LiveData<*> {
        return when (kind) {
            0 -> source.apiProvider.service.joinGroup(itemId)
            else -> source.apiProvider.service.followProfile(itemId)
        }
    }

    override fun saveCallResult(item: Any?) {
        when (kind) {
            0 -> {
                // A null response body is skipped, leaving the account unchanged.
                val model = item as TokenModel?
                if (model != null) {
                    source.accountUtils.refreshAccount(model)
                }
            }
            else -> {
                val model = item as TokenModel?
                if (model != null) {
                    source.accountUtils.refreshAccount(model)
                }
            }
        }
    }

    override fun onUnsubscribed() {
        when (kind) {
            0 -> source.callManager.unsubscribedNavigateToSubscription(source.application)
            else -> source.callManager.unsubscribedNavigateToSubscription(source.application)
        }
    }

    override fun onUnauthorized() {
        when (kind) {
            0 -> source.callManager.unauthorizedNavigateOnboarding(source.application, source.accountUtils)
            else -> source.callManager.unauthorizedNavigateOnboarding(source.application, source.accountUtils)
        }
    }

    override fun handleActionResult(kc: CallResult<*>) {
        when (kind) {
            0 -> {
                // A status that is neither success nor failed publishes nothing. Using the item id
                // as consumable id ties each event to that item.
                if (kc.status.isSuccess) {
                    LiveDataBus.publish("ACTION_JOIN", ConsumableEvent(consumableID = itemId, value = Triple(itemId, isEnabled, true)))
                } else if (kc.status.isFailed) {
                    LiveDataBus.publish("ACTION_JOIN", ConsumableEvent(consumableID = itemId, value = Triple(itemId, isEnabled, false)))
                }
            }
            else -> {
                if (kc.status.isSuccess) {
                    LiveDataBus.publish("ACTION_FOLLOW", ConsumableEvent(consumableID = itemId, value = Triple(itemId, isEnabled, true)))
                } else if (kc.status.isFailed) {
                    LiveDataBus.publish("ACTION_FOLLOW", ConsumableEvent(consumableID = itemId, value = Triple(itemId, isEnabled, false)))
                }
            }
        }
    }

    override fun loadFromDb(): LiveData<*> {
        return when (kind) {
            // The refresh token is read each time loadFromDb is called, not when the resource is
            // built.
            0 -> source.apiProvider.refreshTokenLiveData(source.accountUtils.refreshToken)
            else -> source.apiProvider.refreshTokenLiveData(source.accountUtils.refreshToken)
        }
    }
}
