package unnamed

import com.valmedex.network.models.request.UserMentalBalanceExerciseEndTrackingRequest
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.network.models.response.authorized.UserMentalBalanceExerciseStartTrackingModel
import com.valmedex.support.helper.AppExecutors

/**
 * type selects the end-tracking endpoint: 0 for breathing, 1 for muscle relax, and any other value
 * for the general exercise endpoint. Token refresh and navigation behave the same for every type.
 */
class MentalBalanceExerciseTrackingResource(
    private val repository: UserRepositoryImpl,
    private val exerciseId: Long,
    private val exerciseLog: String,
    private val trackingEntry: CustomerFeedback?,
    private val description: String?,
    executors: AppExecutors,
    private val type: Int
) : RepositoryResource<Long, UserMentalBalanceExerciseStartTrackingModel, TokenModel>(executors) {

    override fun refreshTokenCall() = when (type) {
        0 -> repository.apiService.refreshAccessToken(repository.accountManager.refreshToken)
        1 -> repository.apiService.refreshAccessToken(repository.accountManager.refreshToken)
        else -> repository.apiService.refreshAccessToken(this.repository.accountManager.refreshToken)
    }

    /**
     * A null token response leaves the stored account unchanged.
     */
    override fun onTokenRefreshed(item: TokenModel?) {
        item?.also {
            repository.accountManager.refreshAccount(it)
        }
    }

    /**
     * Every type leaves to onboarding with the current account manager.
     */
    override fun onUnauthorized() {
        when(type) {
            0 ->
                repository.navigator.unauthorizedNavigateOnboarding(
                    repository.context, repository.accountManager
                )

            1 ->
                repository.navigator.unauthorizedNavigateOnboarding(
                    repository.context, repository.accountManager
                )

            else ->
                repository.navigator.unauthorizedNavigateOnboarding(
                    repository.context, repository.accountManager
                )
        }
    }

    /**
     * Every type sends the user to the subscription screen.
     */
    override fun onUnsubscribed() {
        when(type) {
            0 ->
                repository.navigator.unsubscribedNavigateToSubscription(repository.context)

            1 ->
                repository.navigator.unsubscribedNavigateToSubscription(repository.context)

            else ->
                repository.navigator.unsubscribedNavigateToSubscription(repository.context)
        }
    }

    /**
     * A null response, or one without data, yields null.
     */
    override fun processResponse(item: DataModel<UserMentalBalanceExerciseStartTrackingModel>?) = item?.data

    /**
     * A null trackingEntry sends a null value in the request, together with the optional
     * description.
     */
    override fun createCall() = when (type) {
        0 -> repository.apiService.api.endBreathingExerciseTracking(
            exerciseId,
            exerciseLog,
            UserMentalBalanceExerciseEndTrackingRequest(
                trackingEntry?.value,
                description
            )
        )

        1 -> repository.apiService.api.endMuscleRelaxExerciseTracking(
            exerciseId,
            exerciseLog,
            UserMentalBalanceExerciseEndTrackingRequest(
                trackingEntry?.value,
                description
            )
        )

        else -> repository.apiService.api.endExerciseTracking(
            exerciseId,
            exerciseLog,
            UserMentalBalanceExerciseEndTrackingRequest(
                trackingEntry?.value,
                description
            )
        )
    }
}
