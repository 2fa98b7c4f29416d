package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.AppExecutors

/**
 * Fetches the landing data of an Explore browse screen. Kind picks it: 0 the article summary, 1 the
 * breathing exercise summary, 2 the meditation exercise summary, 3 the recipe categories, any other
 * the workout summary.
 */
class BrowseDataResource(
    private val kind: Int,
    private val repository: ServiceProvider,
    executors: AppExecutors
) : NetworkBoundResource(executors) {

    override fun createCall(): LiveData<*> = when (kind) {
        0 -> repository.apiProvider.service.getArticleSummaries("articles")
        1 -> repository.apiProvider.service.getBreathingSummary()
        2 -> repository.apiProvider.service.getMeditationSummary()
        3 -> repository.apiProvider.service.getExploreRecipes()
        else -> repository.apiProvider.service.getWorkoutsSummary()
    }

    override fun loadFromDb(): LiveData<*> =
        repository.apiProvider.refreshTokenLiveData(repository.accountUtils.refreshToken)

    override fun onUnauthorized() {
        repository.callManager.unauthorizedNavigateOnboarding(repository.application, repository.accountUtils)
    }

    override fun saveCallResult(item: Any?) {
        (item as TokenModel?)?.let { repository.accountUtils.refreshAccount(it) }
    }

    override fun onUnsubscribed() {
        repository.callManager.unsubscribedNavigateToSubscription(repository.application)
    }

    // The callers (ExploreBrowseCallback 0-2) read both data and meta, so the whole envelope is published.
    override fun processResponse(response: Any?): Any? = response as DataModel<*>?
}
