/*
 * Posts the purchase token under the type google_in_app_subscription and hands any returned
 * TokenModel to accountUtils to refresh the account. loadFromDb observes the refresh token, and
 * onUnauthorized sends the user to onboarding.
 */
package unnamed

import com.valmedex.network.models.request.UserRequestSubscriptionPlanPost
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.AppExecutors

/** Sends the Play purchase token of a bought plan to the server as the user's subscription. */
class SubscriptionPostTask(
    private val repository: UserRepositoryImpl,
    private val transReference: String,
    executors: AppExecutors
) : NetworkBoundResource(executors) {

    override fun createCall() = repository.apiProvider.service.subscribeToPlan(
        UserRequestSubscriptionPlanPost("google_in_app_subscription", transReference)
    )

    override fun loadFromDb() = repository.apiProvider.refreshTokenLiveData(repository.accountUtils.refreshToken)

    override fun saveCallResult(item: Any?) {
        (item as TokenModel?)?.let { repository.accountUtils.refreshAccount(it) }
    }

    override fun onUnauthorized() =
        repository.callManager.unauthorizedNavigateOnboarding(repository.application, repository.accountUtils)
}
