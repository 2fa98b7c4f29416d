/*
 * Supplies the hooks NetworkBoundResource needs to fetch one meal slot. createCall sends the GET
 * for the plan, slot and date. loadFromDb and saveCallResult refresh the token and store the new
 * one in the account. processResponse unwraps the slot model, and unauthorized or unsubscribed
 * answers lead to onboarding or the subscription screen.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.network.models.response.authorized.UserMeMyDayMealSlotModel
import com.valmedex.support.helper.AppExecutors

/**
 * Fetches one meal slot of a nutrition plan for a day: GET nutrition-plans/{plan}/meal-slots/{slot}.
 */
class MealSlotsFetchTask(
    private val repository: UserRepositoryImpl,
    private val nutritionPlanId: String,
    private val mealSlotId: Long,
    private val date: String,
    executors: AppExecutors
) : NetworkBoundResource(executors) {

    override fun createCall(): LiveData<*> =
        repository.apiProvider.service.getMealSlotForDate(nutritionPlanId, mealSlotId, date)

    /**
     * Returns the token refresh request built from the account's stored refresh token.
     */
    override fun loadFromDb(): LiveData<*> =
        repository.apiProvider.refreshTokenLiveData(repository.accountUtils.refreshToken)

    override fun onUnauthorized() {
        repository.callManager.unauthorizedNavigateOnboarding(repository.application, repository.accountUtils)
    }

    /**
     * A null result leaves the account unchanged.
     */
    override fun saveCallResult(o: Any?) {
        (o as TokenModel?)?.let { repository.accountUtils.refreshAccount(it) }
    }

    override fun onUnsubscribed() {
        repository.callManager.unsubscribedNavigateToSubscription(repository.application)
    }

    /**
     * A null envelope or null data gives null; data of another type throws ClassCastException.
     */
    override fun processResponse(o: Any?): Any? = (o as DataModel<*>?)?.data as UserMeMyDayMealSlotModel?
}
