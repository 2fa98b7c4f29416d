/*
 * Fetches one plan exercise from the network and turns its payload into a mental-exercise model by
 * overriding the hooks of NetworkBoundResource. createCall picks one of three service endpoints by
 * kind, and processResponse unwraps the DataModel and converts it. loadFromDb builds a
 * token-refresh request, and saveCallResult stores the token it returns. Unauthorized and
 * unsubscribed outcomes lead to navigation through callManager.
 */
package unnamed

import androidx.lifecycle.LiveData

import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.network.models.response.explore.ExploreAudiobookExerciseModel
import com.valmedex.network.models.response.explore.ExploreBreathingExerciseModel
import com.valmedex.network.models.response.explore.ExploreMeditationExerciseModel
import com.valmedex.support.helper.AppExecutors

/**
 * kind selects the exercise type: 0 is audiobook, 1 is breathing, and any other value is
 * meditation. createCall and processResponse must use the same split, or the cast of data fails.
 */
class ExerciseResource(
    val context: UserRepositoryImpl,
    val entityId: Long,
    val exerciseId: String,
    executors: AppExecutors,
    val kind: Int,
) : NetworkBoundResource(executors) {

    override fun createCall(): LiveData<*> {
        val api = context.apiProvider
        return when (kind) {
            0 -> api.service.getPlanAudiobook(entityId, exerciseId)
            1 -> api.service.getPlanBreathingExercise(entityId, exerciseId)
            else -> api.service.getPlanMeditationExercise(entityId, exerciseId)
        }
    }

    override fun loadFromDb(): LiveData<*> {
        // No database is read here: the refresh token held by accountUtils is read at call time
        // and passed to refreshTokenLiveData.
        return context.apiProvider.refreshTokenLiveData(context.accountUtils.refreshToken)
    }

    override fun onUnauthorized() {
        context.callManager.unauthorizedNavigateOnboarding(context.application, context.accountUtils)
    }

    override fun saveCallResult(tokenContainer: Any?) {
        // A null result skips the account refresh entirely.
        val token = tokenContainer as TokenModel?
        token?.let { context.accountUtils.refreshAccount(it) }
    }

    override fun onUnsubscribed() {
        context.callManager.unsubscribedNavigateToSubscription(context.application)
    }

    /**
     * A null container or null data yields null. For example, kind 1 with a DataModel holding an
     * ExploreBreathingExerciseModel returns that model's toMentalExerciseModel().
     */
    override fun processResponse(container: Any?): Any? {
        val obj = when (kind) {
            0 -> {
                val resource = container as DataModel<*>?
                val model = resource?.data as ExploreAudiobookExerciseModel?
                model?.toMentalExerciseModel()
            }
            1 -> {
                val resource = container as DataModel<*>?
                val model = resource?.data as ExploreBreathingExerciseModel?
                model?.toMentalExerciseModel()
            }
            else -> {
                val resource = container as DataModel<*>?
                val model = resource?.data as ExploreMeditationExerciseModel?
                model?.toMentalExerciseModel()
            }
        }
        return obj
    }
}
