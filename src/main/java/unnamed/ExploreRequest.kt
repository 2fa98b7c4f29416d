/*
 * Builds a network-bound resource for the article summary: the call requests it and each response
 * is unwrapped to its data. The token refresh, and saving the tokens it returns, both go through
 * the repository's account helper.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.AppExecutors

/**
 * Fetches the article summary: the article categories, each with its articles. kind 0 is the
 * only request.
 */
class ExploreRequest(
    private val kind: Int,
    private val repository: ServiceProvider,
    executors: AppExecutors
) : NetworkBoundResource(executors) {

    /**
     * Every call passes the fixed argument "articles.author", and the call takes no other input.
     */
    override fun createCall(): LiveData<*> = repository.apiProvider.service.getArticleSummaries("articles.author")

    override fun loadFromDb(): LiveData<*> = repository.apiProvider.refreshTokenLiveData(repository.accountUtils.refreshToken)

    override fun saveCallResult(item: Any?) {
        (item as TokenModel?)?.let { repository.accountUtils.refreshAccount(it) }
    }

    /**
     * A null response yields null; otherwise the DataModel's data field is returned unchanged.
     */
    override fun processResponse(response: Any?): Any? = (response as DataModel<*>?)?.data

    override fun onUnauthorized() {
        repository.callManager.unauthorizedNavigateOnboarding(repository.application, repository.accountUtils)
    }

    override fun onUnsubscribed() {
        repository.callManager.unsubscribedNavigateToSubscription(repository.application)
    }
}
