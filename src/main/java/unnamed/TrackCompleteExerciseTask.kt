/*
 * Fills the NetworkBoundResource hooks for ending an Explore exercise. createCall sends the end
 * request to the endpoint that kind selects, and loadFromDb asks for a token refresh with the
 * stored refresh token. saveCallResult hands any TokenModel to the account. The unauthorized and
 * unsubscribed cases go through the call manager, to onboarding and to subscription.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.request.UserMentalBalanceExerciseEndTrackingRequest
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.AppExecutors

/**
 * Ends the tracking of an exercise opened from Explore: PUT explore/tracked-…/{log}, with the user's
 * feedback and check-in. Kind picks the exercise type: 1 breathing, 2 meditation, any other an audiobook.
 */
class TrackCompleteExerciseTask(
    private val repository: ServiceProvider,
    private val trackingActivityId: String,
    private val customerFeedback: CustomerFeedback?,
    private val checkInId: String?,
    executors: AppExecutors,
    private val kind: Int
) : NetworkBoundResource(executors) {

    override fun createCall(): LiveData<*> {
        // One body serves all three endpoints: a null customerFeedback sends a null text, and
        // checkInId is passed through as given, null included.
        val request = UserMentalBalanceExerciseEndTrackingRequest(customerFeedback?.text, checkInId)
        return when (kind) {
            1 -> repository.apiProvider.service.endExploreBreathingTracking(trackingActivityId, request)
            2 -> repository.apiProvider.service.endExploreMeditationTracking(trackingActivityId, request)
            else -> repository.apiProvider.service.endExploreAudiobookTracking(trackingActivityId, request)
        }
    }

    override fun loadFromDb(): LiveData<*> =
        repository.apiProvider.refreshTokenLiveData(repository.accountUtils.refreshToken)

    override fun onUnauthorized() {
        repository.callManager.unauthorizedNavigateOnboarding(repository.application, repository.accountUtils)
    }

    /**
     * Null is skipped, and a non-null result that is not a TokenModel makes the cast throw
     * ClassCastException.
     */
    override fun saveCallResult(o: Any?) {
        (o as TokenModel?)?.let { repository.accountUtils.refreshAccount(it) }
    }

    override fun onUnsubscribed() {
        repository.callManager.unsubscribedNavigateToSubscription(repository.application)
    }

    // The observers (MentalExerciseController, MentalAudiobookResultObserver) read the ended tracking itself.
    override fun processResponse(o: Any?): Any? =
        (o as com.valmedex.network.models.response.DataModel<*>?)?.data as com.valmedex.network.models.response.authorized.UserMentalBalanceExerciseStartTrackingModel?
}
