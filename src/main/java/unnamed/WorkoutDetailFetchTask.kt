/*
 * Loads one workout of a fitness plan by plan and workout id through NetworkBoundResource, which
 * calls the hooks below. createCall hits the API and processResponse unwraps the DataModel's data
 * as the workout; loadFromDb supplies a token refresh call instead of a database read, and the
 * unauthorized and unsubscribed hooks send the user to onboarding or subscription.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.network.models.response.authorized.UserMeMyDayWorkoutModel
import com.valmedex.support.helper.AppExecutors

/**
 * Fetches one workout of a fitness plan: GET fitness-plans/{plan}/workouts/{workout}.
 */
class WorkoutDetailFetchTask(
    private val repository: UserRepositoryImpl,
    private val fitnessPlanId: Long,
    private val workoutId: Long,
    executors: AppExecutors
) : NetworkBoundResource(executors) {

    override fun createCall(): LiveData<*> =
        repository.apiProvider.service.getFitnessPlanWorkout(fitnessPlanId, workoutId)

    override fun loadFromDb(): LiveData<*> =
        repository.apiProvider.refreshTokenLiveData(repository.accountUtils.refreshToken)

    override fun onUnauthorized() {
        repository.callManager.unauthorizedNavigateOnboarding(repository.application, repository.accountUtils)
    }

    /**
     * Only a non-null TokenModel refreshes the stored account.
     */
    override fun saveCallResult(o: Any?) {
        (o as TokenModel?)?.let { repository.accountUtils.refreshAccount(it) }
    }

    override fun onUnsubscribed() {
        repository.callManager.unsubscribedNavigateToSubscription(repository.application)
    }

    /**
     * A null response gives null.
     */
    override fun processResponse(o: Any?): Any? = (o as DataModel<*>?)?.data as UserMeMyDayWorkoutModel?
}
