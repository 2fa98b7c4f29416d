/*
 * Fetches the credit balance through NetworkBoundResource and unwraps it from the response's data.
 * Its other steps request a token with the stored refresh token, store a returned TokenModel in
 * the account, and send the user to onboarding or to the subscription screen when those cases are
 * reported.
 */
package unnamed

import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.network.models.response.credits.BalanceModel
import com.valmedex.support.helper.AppExecutors

/** The user's credit balance (a BalanceModel). */
class BalanceFetcher(
    private val repository: CreditsRepositoryImpl,
    executors: AppExecutors
) : NetworkBoundResource(executors) {

    override fun createCall() = repository.apiProvider.service.getCreditBalance()

    override fun loadFromDb() = repository.apiProvider.refreshTokenLiveData(repository.accountUtils.refreshToken)

    override fun saveCallResult(item: Any?) {
        (item as TokenModel?)?.let { repository.accountUtils.refreshAccount(it) }
    }

    /**
     * A null response gives null; a data value that is not a BalanceModel throws
     * ClassCastException.
     */
    override fun processResponse(response: Any?): Any? = (response as DataModel<*>?)?.data as BalanceModel?

    override fun onUnauthorized() =
        repository.callManager.unauthorizedNavigateOnboarding(repository.application, repository.accountUtils)

    override fun onUnsubscribed() = repository.callManager.unsubscribedNavigateToSubscription(repository.application)
}
