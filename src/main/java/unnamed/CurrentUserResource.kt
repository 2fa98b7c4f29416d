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
) : NetworkBoundResource<Any?, Any?>(executors) {

    override fun createCall(): LiveData<Any?> =
        source.apiProvider.service.getMyCommunityProfile() as LiveData<Any?>

    override fun extractData(response: Any?): Any? =
        (response as DataModel<*>?)?.data as CommunityProfileModel?

    override fun navigateToOnboarding() {
        source.callManager.unauthorizedNavigateOnboarding(source.application, source.accountUtils)
    }

    override fun createTokenRefreshCall(): LiveData<Any?> =
        source.apiProvider.refreshTokenLiveData(source.accountUtils.getRefreshToken()) as LiveData<Any?>

    override fun navigateToSubscription() {
        source.callManager.unsubscribedNavigateToSubscription(source.application)
    }

    override fun onTokenResult(token: Any?) {
        (token as TokenModel?)?.let(source.accountUtils::refreshAccount)
    }
}
