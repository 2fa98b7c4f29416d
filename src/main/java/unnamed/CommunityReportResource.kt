/*
 * Wraps one report request in NetworkBoundResource. createCall runs the request lambda against the
 * repository, and the other hooks use the same repository: they navigate away on an unauthorized
 * or unsubscribed response, fetch a fresh token and store it.
 */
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
) : NetworkBoundResource(executors) {

    override fun createCall(): LiveData<*> = source.request()

    override fun onUnauthorized() {
        source.callManager.unauthorizedNavigateOnboarding(source.application, source.accountUtils)
    }

    /**
     * Asks the API for a token built from the stored refresh token rather than reading a local
     * database.
     */
    override fun loadFromDb(): LiveData<*> =
        source.apiProvider.refreshTokenLiveData(source.accountUtils.getRefreshToken())

    override fun onUnsubscribed() {
        source.callManager.unsubscribedNavigateToSubscription(source.application)
    }

    override fun saveCallResult(token: Any?) {
        (token as TokenModel?)?.let(source.accountUtils::refreshAccount)
    }
}
