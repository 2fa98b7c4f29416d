package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.AppExecutors

/**
 * Marks every notification of the user read (POST me/read-notifications). kind is kept for the
 * callers' signature; there is one request.
 */
class MarkAllAsReadTask(
    val source: UserRepositoryImpl,
    executors: AppExecutors,
    val kind: Int,
) : NetworkBoundResource(executors) {

    override fun createCall(): LiveData<*> = source.apiProvider.service.markNotificationsRead()

    override fun loadFromDb(): LiveData<*> =
        source.apiProvider.refreshTokenLiveData(source.accountUtils.getRefreshToken())

    override fun saveCallResult(item: Any?) {
        (item as TokenModel?)?.let(source.accountUtils::refreshAccount)
    }

    override fun onUnauthorized() {
        source.callManager.unauthorizedNavigateOnboarding(source.application, source.accountUtils)
    }

    override fun onUnsubscribed() {
        source.callManager.unsubscribedNavigateToSubscription(source.application)
    }
}
