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
) : NetworkBoundResource(executors) {

    override fun createCall(): LiveData<*> =
        source.apiProvider.service.getFollowRequests()

    override fun processResponse(response: Any?): Any? = (response as DataModel<*>?)?.data

    override fun onUnauthorized() {
        source.callManager.unauthorizedNavigateOnboarding(source.application, source.accountUtils)
    }

    override fun loadFromDb(): LiveData<*> =
        source.apiProvider.refreshTokenLiveData(source.accountUtils.getRefreshToken())

    override fun onUnsubscribed() {
        source.callManager.unsubscribedNavigateToSubscription(source.application)
    }

    override fun saveCallResult(token: Any?) {
        (token as TokenModel?)?.let(source.accountUtils::refreshAccount)
    }
}
