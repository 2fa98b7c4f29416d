/*
 * Supplies the hooks a NetworkBoundResource runs for the community profile request, all routed
 * through the account repository it holds. They cover the profile call, unwrapping the response,
 * navigation when the user is unauthorized or unsubscribed, a refresh-token request, and storing
 * the token it returns.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.support.helper.AppExecutors

/**
 * Loads the signed-in user's community profile. kind is kept for the callers' signature; there is
 * one request.
 */
class CurrentUserResource(
    val source: AccountRepository,
    executors: AppExecutors,
    val kind: Int,
) : NetworkBoundResource(executors) {

    override fun createCall(): LiveData<*> =
        source.apiProvider.service.getMyCommunityProfile()

    /**
     * A null response, or a DataModel whose data is null, yields null.
     */
    override fun processResponse(response: Any?): Any? =
        (response as DataModel<*>?)?.data as CommunityProfileModel?

    override fun onUnauthorized() {
        source.callManager.unauthorizedNavigateOnboarding(source.application, source.accountUtils)
    }

    override fun loadFromDb(): LiveData<*> =
        source.apiProvider.refreshTokenLiveData(source.accountUtils.getRefreshToken())

    override fun onUnsubscribed() {
        source.callManager.unsubscribedNavigateToSubscription(source.application)
    }

    /**
     * A null token is skipped; otherwise the account is refreshed with it.
     */
    override fun saveCallResult(token: Any?) {
        (token as TokenModel?)?.let(source.accountUtils::refreshAccount)
    }
}
