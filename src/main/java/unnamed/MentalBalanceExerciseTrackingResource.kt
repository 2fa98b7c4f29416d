/*
 * Ends tracking of a mental balance exercise through a NetworkBoundResource whose hooks are all
 * supplied here. createCall sends the end request, and processResponse unwraps its DataModel into
 * the tracking model. loadFromDb yields a token refresh, and saveCallResult stores the refreshed
 * token on the account. onUnauthorized and onUnsubscribed send the user to onboarding or to the
 * subscription screen. When each hook runs is decided by the base class, which owns the executors
 * passed in.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.request.UserMentalBalanceExerciseEndTrackingRequest
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.network.models.response.authorized.UserMentalBalanceExerciseStartTrackingModel
import com.valmedex.support.helper.AppExecutors

/**
 * type selects the end-tracking endpoint: 0 for an audiobook, 1 for breathing, and any other value
 * for meditation. Token refresh and navigation behave the same for every type.
 */
class MentalBalanceExerciseTrackingResource(
    private val repository: UserRepositoryImpl,
    private val exerciseId: Long,
    private val exerciseLog: String,
    private val trackingEntry: CustomerFeedback?,
    private val description: String?,
    executors: AppExecutors,
    private val type: Int
) : NetworkBoundResource(executors) {

    /**
     * Returns the LiveData from refreshTokenLiveData, built with the refresh token stored on the
     * account, so this hook never reads local data.
     */
    override fun loadFromDb(): LiveData<*> = when (type) {
        0 -> repository.apiProvider.refreshTokenLiveData(repository.accountUtils.refreshToken)
        1 -> repository.apiProvider.refreshTokenLiveData(repository.accountUtils.refreshToken)
        else -> repository.apiProvider.refreshTokenLiveData(this.repository.accountUtils.refreshToken)
    }

    /**
     * A null item is skipped; a non-null item that is not a TokenModel throws ClassCastException.
     */
    override fun saveCallResult(item: Any?) {
        (item as TokenModel?)?.also {
            repository.accountUtils.refreshAccount(it)
        }
    }

    override fun onUnauthorized() {
        when(type) {
            0 ->
                repository.callManager.unauthorizedNavigateOnboarding(
                    repository.application, repository.accountUtils
                )

            1 ->
                repository.callManager.unauthorizedNavigateOnboarding(
                    repository.application, repository.accountUtils
                )

            else ->
                repository.callManager.unauthorizedNavigateOnboarding(
                    repository.application, repository.accountUtils
                )
        }
    }

    override fun onUnsubscribed() {
        when(type) {
            0 ->
                repository.callManager.unsubscribedNavigateToSubscription(repository.application)

            1 ->
                repository.callManager.unsubscribedNavigateToSubscription(repository.application)

            else ->
                repository.callManager.unsubscribedNavigateToSubscription(repository.application)
        }
    }

    /**
     * A null item or null data gives null; data of another type throws ClassCastException.
     */
    override fun processResponse(item: Any?): Any? = (item as DataModel<*>?)?.data as UserMentalBalanceExerciseStartTrackingModel?

    override fun createCall(): LiveData<*> = when (type) {
        // The request carries the tracking entry's text and the description, and a null
        // trackingEntry sends a null text.
        0 -> repository.apiProvider.service.endPlanAudiobookTracking(
            exerciseId,
            exerciseLog,
            UserMentalBalanceExerciseEndTrackingRequest(
                trackingEntry?.text,
                description
            )
        )

        1 -> repository.apiProvider.service.endPlanBreathingTracking(
            exerciseId,
            exerciseLog,
            UserMentalBalanceExerciseEndTrackingRequest(
                trackingEntry?.text,
                description
            )
        )

        else -> repository.apiProvider.service.endPlanMeditationTracking(
            exerciseId,
            exerciseLog,
            UserMentalBalanceExerciseEndTrackingRequest(
                trackingEntry?.text,
                description
            )
        )
    }
}
