/*
 * Supplies the calls that NetworkBoundResource needs for one keyed request. createCall removes a
 * temporary impairment for kind 0, searches allergies for kind 1 and resolves an impairment for
 * any other kind. loadFromDb returns a token refresh from the stored refresh token. The remaining
 * overrides update the account, redirect to onboarding or to subscription, and unwrap allergy
 * results.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.AppExecutors

class InjuryResource(
    val repository: ServiceDependencies,
    val key: String,
    executors: AppExecutors,
    val kind: Int,
) : NetworkBoundResource(executors) {

    override fun createCall(): LiveData<*> {
        return when (kind) {
            0 -> repository.apiProvider.service.removeTemporaryImpairment(key)
            1 -> repository.apiProvider.service.searchAllergies(key)
            else -> repository.apiProvider.service.resolveTemporaryImpairment(key)
        }
    }

    override fun loadFromDb(): LiveData<*> {
        return repository.apiProvider.refreshTokenLiveData(repository.accountUtils.refreshToken)
    }

    override fun onUnauthorized() {
        repository.callManager.unauthorizedNavigateOnboarding(
            repository.application, repository.accountUtils)
    }

    override fun saveCallResult(token: Any?) {
        (token as TokenModel?)?.let {
            repository.accountUtils.refreshAccount(it)
        }
    }

    override fun onUnsubscribed() {
        repository.callManager.unsubscribedNavigateToSubscription(repository.application)
    }

    override fun processResponse(response: Any?): Any? = when (kind) {
        // For kind 1 the DataModel wrapper is reduced to its data list. A null response or null
        // data gives null, and data that is not a List throws ClassCastException.
        1 -> (response as DataModel<*>?)?.data as List<*>?
        else -> super.processResponse(response)
    }
}
