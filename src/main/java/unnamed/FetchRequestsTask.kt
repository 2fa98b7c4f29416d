package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.AppExecutors

/**
 * Loads the pending follow requests in one list (GET me/follow-requests without paging), for the
 * requests tab of the notification inbox. kind is kept for the callers' signature; there is one
 * request.
 */
class FetchRequestsTask(
    val source: AccountRepository,
    executors: AppExecutors,
    val kind: Int,
) : NetworkBoundResource<Any?, Any?>(executors) {

    override fun createCall(): LiveData<Any?> =
        source.apiProvider.service.getFollowRequests() as LiveData<Any?>

    override fun extractData(response: Any?): Any? = (response as DataModel<*>?)?.data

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
