package unnamed

import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.AppExecutors

/**
 * One appointment request with the app's sign-in handling: the token refresh, the stored token,
 * and the screens for a signed-out or unsubscribed user. The published data is the body's data.
 */
abstract class AppointmentResource(
    val repository: AppointmentRepositoryImpl,
    executors: AppExecutors
) : NetworkBoundResource(executors) {

    override fun loadFromDb() = repository.apiProvider.refreshTokenLiveData(repository.accountUtils.refreshToken)

    override fun saveCallResult(item: Any?) {
        (item as TokenModel?)?.let { repository.accountUtils.refreshAccount(it) }
    }

    override fun processResponse(response: Any?): Any? = (response as DataModel<*>?)?.data

    override fun onUnauthorized() =
        repository.callManager.unauthorizedNavigateOnboarding(repository.application, repository.accountUtils)

    override fun onUnsubscribed() = repository.callManager.unsubscribedNavigateToSubscription(repository.application)
}
