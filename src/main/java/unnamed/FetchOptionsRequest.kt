package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.AppExecutors

/**
 * One GET of health and nutrition data, picked by kind: 0 allergy options, 1 diet options, 2
 * dislike options, 3 health condition options, 4 the user's injuries, 5 the user's diet, 6 the
 * user's dislikes, 7 the user's workout settings. The answer is published without its DataModel
 * envelope, except for kinds 4 and 7, whose names and option lists come in the envelope's meta.
 */
class FetchOptionsRequest(
    val repository: HealthNutritionRepositoryImpl,
    executors: AppExecutors,
    val kind: Int
) : NetworkBoundResource(executors) {

    override fun createCall(): LiveData<*> {
        val service = repository.apiProvider.service
        return when (kind) {
            0 -> service.getAllergyOptions()
            1 -> service.getDietOptions()
            2 -> service.getDislikeOptions()
            3 -> service.getHealthConditions()
            4 -> service.getTemporaryImpairments()
            5 -> service.getDiet()
            6 -> service.getDislikes()
            else -> service.getWorkoutSettings()
        }
    }

    override fun loadFromDb(): LiveData<*> =
        repository.apiProvider.refreshTokenLiveData(repository.accountUtils.refreshToken)

    override fun saveCallResult(item: Any?) {
        (item as TokenModel?)?.let { repository.accountUtils.refreshAccount(it) }
    }

    override fun onUnauthorized() {
        repository.callManager.unauthorizedNavigateOnboarding(repository.application, repository.accountUtils)
    }

    override fun onUnsubscribed() {
        repository.callManager.unsubscribedNavigateToSubscription(repository.application)
    }

    override fun processResponse(response: Any?): Any? = if (kind == 7 || kind == 4) response else (response as DataModel<*>?)?.data
}
