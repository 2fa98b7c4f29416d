package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.request.UserMeWorkoutTrackExerciseModel
import com.valmedex.network.models.request.UserMeWorkoutTrackFullWorkoutModel
import com.valmedex.network.models.request.UserRequestWorkoutStartTrackingModel
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.network.models.response.authorized.UserWorkoutStartTrackingModel
import com.valmedex.support.helper.AppExecutors

/**
 * Mode picks the request: 0 starts tracking, 1 tracks one exercise, and any other value updates
 * the whole tracked workout.
 */
class WorkoutTrackResource(
    private val repository: UserRepositoryImpl,
    private val workoutId: Long,
    private val trackId: Long,
    private val argument: Any,
    executors: AppExecutors,
    private val mode: Int
): NetworkBoundResource<UserWorkoutStartTrackingModel?, DataModel<*>>(executors) {
    override fun createCall(): LiveData<ApiResponse<DataModel<*>>> {
        return when(mode) {
            // The argument must be a DateTime in mode 0, an exercise model in mode 1 and a String
            // otherwise, or the cast throws.
            0 -> repository.refreshTokenRequester.service.startFitnessPlanWorkout(workoutId, UserRequestWorkoutStartTrackingModel(trackId, (argument as DateTime)))
            1 -> repository.refreshTokenRequester.service.trackPlanWorkoutExercise(workoutId, trackId, (argument as UserMeWorkoutTrackExerciseModel))
            else -> repository.refreshTokenRequester.service.updatePlanTrackedWorkout(workoutId, trackId, UserMeWorkoutTrackFullWorkoutModel((argument as String)))
        }
    }

    /**
     * Every mode loads a token from the stored refresh token.
     */
    override fun loadFromDb(): LiveData<TokenModel?> {
        return when(mode) {
            0 -> repository.refreshTokenRequester.refreshTokenLiveData(repository.preferences.getRefreshToken())
            1 -> repository.refreshTokenRequester.refreshTokenLiveData(repository.preferences.getRefreshToken())
            else -> repository.refreshTokenRequester.refreshTokenLiveData(repository.preferences.getRefreshToken())
        }
    }

    /**
     * On a failed fetch, every mode sends the user to onboarding.
     */
    override fun onFetchFailed() {
        when(mode) {
            0 -> repository.navigator.unauthorizedNavigateOnboarding(repository.context, repository.preferences)
            1 -> repository.navigator.unauthorizedNavigateOnboarding(repository.context, repository.preferences)
            else -> repository.navigator.unauthorizedNavigateOnboarding(repository.context, repository.preferences)
        }
    }

    override fun saveCallResult(item: TokenModel?) {
        when(mode) {
            // A null token is skipped, so the stored account stays unchanged.
            0 -> item?.also { repository.preferences.refreshAccount(it) }
            1 -> item?.also { repository.preferences.refreshAccount(it) }
            else -> item?.also { repository.preferences.refreshAccount(it) }
        }
    }

    override fun onUnsubscribed() {
        when(mode) {
            0 -> repository.navigator.unsubscribedNavigateToSubscription(repository.context)
            1 -> repository.navigator.unsubscribedNavigateToSubscription(repository.context)
            else -> repository.navigator.unsubscribedNavigateToSubscription(repository.context)
        }
    }

    /**
     * Modes 0 and 1 cast the payload directly, so a null response gives null and any other payload
     * type throws.
     */
    override fun processResponse(item: DataModel<*>?): UserWorkoutStartTrackingModel? {
        return when(mode) {
            0 -> item?.data as UserWorkoutStartTrackingModel?
            1 -> item?.data as UserWorkoutStartTrackingModel?
            else -> super.processResponse(item)
        }
    }
}
