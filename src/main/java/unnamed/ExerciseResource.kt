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
 * meditation. loadExercise and mapToExercise must use the same split, or the cast of data fails.
 */
class ExerciseResource(
    val context: AuthRepository,
    val entityId: Long,
    val exerciseId: String,
    executors: AppExecutors,
    val kind: Int,
) : NetworkBoundResource(executors) {

    override fun loadExercise(): LiveData<Any?> {
        val api = context.apiService
        return when (kind) {
            0 -> api.service.getAudiobookExercise(entityId, exerciseId)
            1 -> api.service.getBreathingExercise(entityId, exerciseId)
            else -> api.service.getMeditationExercise(entityId, exerciseId)
        }
    }

    override fun fetchToken(): LiveData<Any?> {
        return context.apiService.fetchRefreshToken(context.session.refreshToken)
    }

    override fun navigateOnboardingUnauthorized() {
        context.navigator.unauthorizedNavigateOnboarding(context.appContext, context.session)
    }

    override fun saveToken(tokenContainer: Any?) {
        // A null token leaves the session unchanged.
        val token = tokenContainer as TokenModel?
        token?.let { context.session.refreshAccount(it) }
    }

    override fun navigateSubscription() {
        context.navigator.unsubscribedNavigateToSubscription(context.appContext)
    }

    /**
     * A null container or null data gives null. Data of another model type throws
     * ClassCastException.
     */
    override fun mapToExercise(container: Any?): Any? {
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
