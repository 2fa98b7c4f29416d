/*
 * Tells the server that the user started a plan exercise, through NetworkBoundResource. createCall
 * uses kind to choose the tracking endpoint and the id field. A 401 answer triggers loadFromDb's
 * token refresh, and saveCallResult stores the new token before the call is retried. A final 401
 * answer leads to onboarding and a 402 answer to the subscription screen. Unlike the logging task,
 * this one unwraps the answer before publishing it.
 */
package unnamed

import org.threeten.bp.ZonedDateTime as DateTime
import androidx.lifecycle.LiveData
import com.valmedex.network.models.request.UserMentalBalanceExerciseStartTrackingRequest
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.network.models.response.authorized.UserMentalBalanceExerciseStartTrackingModel
import com.valmedex.support.helper.AppExecutors

/**
 * Starts tracking an exercise of a mental balance plan: POST mental-balance-plans/{plan}/tracked-….
 * Kind picks the exercise type: 1 breathing, 2 meditation, any other an audiobook.
 */
class MyDayStartExerciseTask(
    private val repository: UserRepositoryImpl,
    private val planId: Long,
    private val activityCheckInId: Int?,
    private val exerciseId: String,
    private val date: DateTime,
    executors: AppExecutors,
    private val kind: Int
) : NetworkBoundResource(executors) {

    /**
     * Each branch fills only its own exercise id field beside the shared check-in id and date.
     * Kind 1 sends breathingExerciseId, kind 2 sends meditationExerciseId, and any other value,
     * including 0, sends audiobookExerciseId.
     */
    override fun createCall(): LiveData<*> = when (kind) {
        1 -> repository.apiProvider.service.startPlanBreathingTracking(
            planId, UserMentalBalanceExerciseStartTrackingRequest(breathingExerciseId = exerciseId, activityCheckInId = activityCheckInId, date = date))
        2 -> repository.apiProvider.service.startPlanMeditationTracking(
            planId, UserMentalBalanceExerciseStartTrackingRequest(meditationExerciseId = exerciseId, activityCheckInId = activityCheckInId, date = date))
        else -> repository.apiProvider.service.startPlanAudiobookTracking(
            planId, UserMentalBalanceExerciseStartTrackingRequest(audiobookExerciseId = exerciseId, activityCheckInId = activityCheckInId, date = date))
    }

    override fun loadFromDb(): LiveData<*> =
        repository.apiProvider.refreshTokenLiveData(repository.accountUtils.refreshToken)

    override fun onUnauthorized() {
        repository.callManager.unauthorizedNavigateOnboarding(repository.application, repository.accountUtils)
    }

    override fun saveCallResult(o: Any?) {
        (o as TokenModel?)?.let { repository.accountUtils.refreshAccount(it) }
    }

    override fun onUnsubscribed() {
        repository.callManager.unsubscribedNavigateToSubscription(repository.application)
    }

    /**
     * The body's data field is published as the tracking model, and a null body or null data
     * publishes null.
     */
    override fun processResponse(o: Any?): Any? =
        (o as DataModel<*>?)?.data as UserMentalBalanceExerciseStartTrackingModel?
}
