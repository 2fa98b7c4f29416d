/*
 * Network-bound resource for a temporary impairment. Mode 0 adds a new one from the body part and
 * pain level, and any other mode updates the pain level of an existing body part. Both modes use
 * the same token refresh as the database source, the same onboarding and subscription redirects,
 * and the same account refresh from a returned token.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.common.InjuryWrapper
import com.valmedex.network.models.common.PainLevelWrapper
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.network.models.response.authorized.InjuryModel
import com.valmedex.support.helper.AppExecutors

class InjuryPainResource(
    private val repository: ServiceDependencies,
    private val bodyPart: String?,
    private val painLevel: String?,
    executors: AppExecutors,
    private val mode: Int
) : NetworkBoundResource(executors) {
    override fun createCall(): LiveData<*> {
        // In the update branch bodyPart must not be null, or the !! throws.
        return if (mode == 0) repository.apiProvider
            .service
            .addTemporaryImpairment(
                InjuryWrapper(
                    bodyPart,
                    painLevel,
                )
            )
        else repository.apiProvider
            .service
            .updateTemporaryImpairmentPain(
                bodyPart!!,
                PainLevelWrapper(painLevel)
            )
    }

    override fun loadFromDb(): LiveData<*> {
        return if (mode == 0) repository.apiProvider.refreshTokenLiveData(repository.accountUtils.refreshToken)
        else repository.apiProvider.refreshTokenLiveData(repository.accountUtils.refreshToken)
    }

    override fun onUnauthorized() {
        if (mode == 0) repository.callManager.unauthorizedNavigateOnboarding(repository.application, repository.accountUtils)
        else repository.callManager.unauthorizedNavigateOnboarding(repository.application, repository.accountUtils)
    }

    override fun onUnsubscribed() {
        if (mode == 0) repository.callManager.unsubscribedNavigateToSubscription(repository.application)
        else repository.callManager.unsubscribedNavigateToSubscription(repository.application)
    }

    override fun saveCallResult(result: Any?) {
        // The result is taken as a nullable TokenModel, and a null result leaves the account
        // untouched.
        val item = result as TokenModel?
        if (mode == 0) {
            if (item != null) repository.accountUtils.refreshAccount(item)
        } else {
            if (item != null) repository.accountUtils.refreshAccount(item)
        }
    }
    /**
     * Only mode 1 unwraps the data field of the response; mode 0 and any other value fall back to
     * the base processing.
     */
    override fun processResponse(response: Any?): Any? {
        return if (mode == 1)
            (response as DataModel<InjuryModel>?)?.data
        else super.processResponse(response)
    }
}
