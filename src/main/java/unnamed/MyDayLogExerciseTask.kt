/*
 * Sends one finished plan exercise to the server through NetworkBoundResource. createCall uses
 * kind to choose the endpoint and the request field that carries exerciseId. On a 401 answer, the
 * base class runs loadFromDb's token refresh and saveCallResult stores the new token before the
 * call is retried. A final 401 answer leads to onboarding and a 402 answer to the subscription
 * screen.
 */
package unnamed

import org.threeten.bp.ZonedDateTime as DateTime
import androidx.lifecycle.LiveData
import com.valmedex.network.models.request.UserMentalBalanceExerciseLogRequest
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.AppExecutors

/**
 * Logs a finished exercise of a mental balance plan: POST mental-balance-plans/{plan}/logged-….
 * Kind picks the exercise type: 1 breathing, 2 meditation, any other an audiobook.
 */
class MyDayLogExerciseTask(
    private val repository: UserRepositoryImpl,
    private val planId: Long,
    private val exerciseId: String,
    private val feedback: CustomerFeedback,
    private val date: DateTime,
    private val duration: Int,
    private val activityCheckInId: Int?,
    executors: AppExecutors,
    private val kind: Int
) : NetworkBoundResource(executors) {

    /**
     * Only the id field differs between the branches, while the check-in id, feedback text, time
     * and duration go into every request alike. For example, kind 3 or 0 sends
     * audiobookExerciseId.
     */
    override fun createCall(): LiveData<*> = when (kind) {
        1 -> repository.apiProvider.service.logPlanBreathing(planId, UserMentalBalanceExerciseLogRequest(
            breathingExerciseId = exerciseId, dailyCheckInId = activityCheckInId, customerFeedback = feedback.text, loggedAt = date, duration = duration))
        2 -> repository.apiProvider.service.logPlanMeditation(planId, UserMentalBalanceExerciseLogRequest(
            meditationExerciseId = exerciseId, dailyCheckInId = activityCheckInId, customerFeedback = feedback.text, loggedAt = date, duration = duration))
        else -> repository.apiProvider.service.logPlanAudiobook(planId, UserMentalBalanceExerciseLogRequest(
            audiobookExerciseId = exerciseId, dailyCheckInId = activityCheckInId, customerFeedback = feedback.text, loggedAt = date, duration = duration))
    }

    override fun loadFromDb(): LiveData<*> =
        repository.apiProvider.refreshTokenLiveData(repository.accountUtils.refreshToken)

    override fun onUnauthorized() {
        repository.callManager.unauthorizedNavigateOnboarding(repository.application, repository.accountUtils)
    }

    /**
     * A null token leaves the account as it was.
     */
    override fun saveCallResult(o: Any?) {
        (o as TokenModel?)?.let { repository.accountUtils.refreshAccount(it) }
    }

    override fun onUnsubscribed() {
        repository.callManager.unsubscribedNavigateToSubscription(repository.application)
    }

    /**
     * The answer body is published unchanged.
     */
    override fun processResponse(o: Any?): Any? = o
}
