package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.AppExecutors

/**
 * Sends one report (of a post, a comment or a profile); request makes the call.
 */
class CommunityReportResource(
    val source: AccountRepository,
    executors: AppExecutors,
    val request: AccountRepository.() -> LiveData<*>,
) : NetworkBoundResource<Any?, Any?>(executors) {

    override fun createCall(): LiveData<Any?> = source.request() as LiveData<Any?>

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
