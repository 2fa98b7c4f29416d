/*
 * Runs one workout-tracking request through NetworkBoundResource, with mode choosing the call: 0
 * starts a plan workout, 1 tracks one exercise, and any other value updates a tracked workout. The
 * repository supplies the API service, the stored refresh token and the navigation helpers. Token
 * saving and the unauthorized and unsubscribed handling behave the same in every mode; only the
 * call and the response unwrapping differ.
 */
package unnamed

import org.threeten.bp.ZonedDateTime as DateTime
import androidx.lifecycle.LiveData
import com.valmedex.network.models.request.UserMeWorkoutTrackExerciseModel
import com.valmedex.network.models.request.UserMeWorkoutTrackFullWorkoutModel
import com.valmedex.network.models.request.UserRequestWorkoutStartTrackingModel
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.network.models.response.authorized.UserWorkoutStartTrackingModel
import com.valmedex.support.helper.AppExecutors

class WorkoutTrackResource(
    private val repository: UserRepositoryImpl,
    private val workoutId: Long,
    private val trackId: Long,
    private val argument: Any,
    executors: AppExecutors,
    private val mode: Int
): NetworkBoundResource(executors) {
    /**
     * argument is cast per mode. Mode 0 needs a ZonedDateTime, mode 1 a
     * UserMeWorkoutTrackExerciseModel, and other modes a String; a mismatch throws
     * ClassCastException here.
     */
    override fun createCall(): LiveData<*> {
        return when(mode) {
            0 -> repository.apiProvider.service.startFitnessPlanWorkout(workoutId, UserRequestWorkoutStartTrackingModel(trackId, (argument as DateTime)))
            1 -> repository.apiProvider.service.trackPlanWorkoutExercise(workoutId, trackId, (argument as UserMeWorkoutTrackExerciseModel))
            else -> repository.apiProvider.service.updatePlanTrackedWorkout(workoutId, trackId, UserMeWorkoutTrackFullWorkoutModel((argument as String)))
        }
    }

    /**
     * Every mode returns the token-refresh LiveData built from the currently stored refresh token,
     * not stored workout data.
     */
    override fun loadFromDb(): LiveData<*> {
        return when(mode) {
            0 -> repository.apiProvider.refreshTokenLiveData(repository.accountUtils.refreshToken)
            1 -> repository.apiProvider.refreshTokenLiveData(repository.accountUtils.refreshToken)
            else -> repository.apiProvider.refreshTokenLiveData(repository.accountUtils.refreshToken)
        }
    }

    /**
     * On an unauthorized answer, every mode sends the user to onboarding.
     */
    override fun onUnauthorized() {
        when(mode) {
            0 -> repository.callManager.unauthorizedNavigateOnboarding(repository.application, repository.accountUtils)
            1 -> repository.callManager.unauthorizedNavigateOnboarding(repository.application, repository.accountUtils)
            else -> repository.callManager.unauthorizedNavigateOnboarding(repository.application, repository.accountUtils)
        }
    }

    /**
     * A null item is ignored. A non-null item must be a TokenModel, which is handed to
     * refreshAccount.
     */
    override fun saveCallResult(item: Any?) {
        when(mode) {
            0 -> (item as TokenModel?)?.also { repository.accountUtils.refreshAccount(it) }
            1 -> (item as TokenModel?)?.also { repository.accountUtils.refreshAccount(it) }
            else -> (item as TokenModel?)?.also { repository.accountUtils.refreshAccount(it) }
        }
    }

    /**
     * In every mode, a missing subscription sends the user to the subscription screen through the
     * call manager.
     */
    override fun onUnsubscribed() {
        when(mode) {
            0 -> repository.callManager.unsubscribedNavigateToSubscription(repository.application)
            1 -> repository.callManager.unsubscribedNavigateToSubscription(repository.application)
            else -> repository.callManager.unsubscribedNavigateToSubscription(repository.application)
        }
    }

    /**
     * Modes 0 and 1 unwrap the data field of a DataModel as a UserWorkoutStartTrackingModel, so a
     * null item or null data gives null. Other modes keep the base behavior.
     */
    override fun processResponse(item: Any?): Any? {
        return when(mode) {
            0 -> (item as DataModel<*>?)?.data as UserWorkoutStartTrackingModel?
            1 -> (item as DataModel<*>?)?.data as UserWorkoutStartTrackingModel?
            else -> super.processResponse(item)
        }
    }
}
