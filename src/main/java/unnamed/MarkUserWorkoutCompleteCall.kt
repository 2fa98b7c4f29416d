/*
 * Sends one logged workout for a fitness plan and handles the outcome through the
 * NetworkBoundResource hooks. createCall builds the request body from the workout id, date,
 * duration and the effort label's value. loadFromDb and saveCallResult refresh the account from a
 * TokenModel, and the unauthorized and unsubscribed hooks send the user to onboarding or to the
 * subscription screen.
 */
package unnamed

import org.threeten.bp.ZonedDateTime as DateTime
import androidx.lifecycle.LiveData
import com.valmedex.network.models.request.UserMeWorkoutMarkCompleteModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.AppExecutors

/**
 * Logs a workout of a fitness plan as done: POST fitness-plans/{plan}/logged-workouts.
 */
class MarkUserWorkoutCompleteCall(
    private val repository: UserRepositoryImpl,
    private val fitnessPlan: Long,
    private val workoutId: Long,
    private val date: DateTime,
    private val duration: Int,
    private val effort: DifficultyLabel,
    executors: AppExecutors
) : NetworkBoundResource(executors) {

    override fun createCall(): LiveData<*> =
        repository.apiProvider.service.logFitnessPlanWorkout(fitnessPlan, UserMeWorkoutMarkCompleteModel(workoutId, date, duration, effort.value))

    override fun loadFromDb(): LiveData<*> =
        repository.apiProvider.refreshTokenLiveData(repository.accountUtils.refreshToken)

    override fun onUnauthorized() {
        repository.callManager.unauthorizedNavigateOnboarding(repository.application, repository.accountUtils)
    }

    /**
     * A null result is skipped; a value that is not a TokenModel throws ClassCastException.
     */
    override fun saveCallResult(o: Any?) {
        (o as TokenModel?)?.let { repository.accountUtils.refreshAccount(it) }
    }

    override fun onUnsubscribed() {
        repository.callManager.unsubscribedNavigateToSubscription(repository.application)
    }

    override fun processResponse(o: Any?): Any? = o
}
