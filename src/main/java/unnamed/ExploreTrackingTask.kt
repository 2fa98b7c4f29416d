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

/**
 * Tracks a workout opened from Explore. Kind picks the request: 1 starts tracking the workout [id] on
 * the DateTime [argument], 2 tracks one exercise (an exercise model) of the tracked workout [id], and
 * any other kind ends the tracked workout [id] with the effort level String [argument].
 */
class ExploreTrackingTask(
    private val repository: ExploreRepositoryImpl,
    private val id: Long,
    private val argument: Any,
    executors: AppExecutors,
    private val kind: Int
) : NetworkBoundResource(executors) {

    override fun createCall(): LiveData<*> = when (kind) {
        1 -> repository.apiProvider.service.startWorkoutTracking(UserRequestWorkoutStartTrackingModel(id, argument as DateTime))
        2 -> repository.apiProvider.service.trackExploreWorkoutExercise(id, argument as UserMeWorkoutTrackExerciseModel)
        else -> repository.apiProvider.service.updateExploreTrackedWorkout(id, UserMeWorkoutTrackFullWorkoutModel(argument as String))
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
     * Starting and tracking an exercise answer the tracked workout; ending it answers nothing to unwrap.
     */
    override fun processResponse(o: Any?): Any? = when (kind) {
        1, 2 -> (o as DataModel<*>?)?.data as UserWorkoutStartTrackingModel?
        else -> o
    }
}
