/*
 * Posts a workout completion as a NetworkBoundResource. The request carries the workout id, date,
 * exercise index and effort.value. Unauthorized and unsubscribed outcomes are sent to callManager
 * navigation.
 */
package unnamed

import org.threeten.bp.ZonedDateTime as DateTime
import androidx.lifecycle.LiveData

import com.valmedex.network.models.request.UserMeWorkoutMarkCompleteModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.AppExecutors

class MarkWorkoutCompleteResource(val deps: ServiceProvider,
                                  val workoutId: Long,
                                  val date: DateTime,
                                  val exerciseIndex: Int,
                                  val effort: DifficultyLabel,
                                  executors: AppExecutors)
    : NetworkBoundResource(executors) {

    override fun createCall(): LiveData<*> = UserMeWorkoutMarkCompleteModel(workoutId, date, exerciseIndex, effort.value).run { deps.apiProvider.service.logWorkoutCompleted(this) }

    /**
     * Returns the live data of a token refresh made with the stored refresh token.
     */
    override fun loadFromDb() : LiveData<*> = deps.apiProvider.refreshTokenLiveData(deps.accountUtils.getRefreshToken())

    override fun onUnauthorized() = deps.callManager.unauthorizedNavigateOnboarding(deps.application, deps.accountUtils)

    /**
     * A null item does nothing and returns Unit. A non-null item must be a TokenModel, or the cast
     * throws. A valid token is passed to accountUtils.refreshAccount.
     */
    override fun saveCallResult(item: Any?) = (item as TokenModel?)?.let { token -> deps.accountUtils.refreshAccount(token) } ?: Unit

    override fun onUnsubscribed() = deps.callManager.unsubscribedNavigateToSubscription(deps.application)

}
