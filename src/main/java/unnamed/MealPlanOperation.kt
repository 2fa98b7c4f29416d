/*
 * Runs one meal-slot recipe request as a NetworkBoundResource, with kind choosing the call: 0
 * fetches a recipe, 1 logs it for the date, and any other value removes it. The refresh-token
 * LiveData, the account refresh from a TokenModel and the onboarding or subscription navigation do
 * not vary with kind. All of them go through the owning UserRepositoryImpl.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.request.UserMealSlotRecipeUpdateModel
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.network.models.response.authorized.RecipeModel
import com.valmedex.support.helper.AppExecutors

class MealPlanOperation(
    @JvmField val owner: UserRepositoryImpl,
    @JvmField val nutritionPlanId: String,
    @JvmField val profileId: Long,
    @JvmField val recipeId: Long,
    @JvmField val date: String,
    appExecutors: AppExecutors,
    @JvmField val kind: Int,
) : NetworkBoundResource(appExecutors) {

    /**
     * Each branch builds its request from the constructor fields and returns the service's
     * LiveData for it.
     */
    override fun createCall(): LiveData<*> {
        when (kind) {
            0 -> {
                val refresher = owner.apiProvider
                val service = refresher.service
                return service.getMealSlotRecipe(nutritionPlanId, profileId, recipeId, date)
            }
            1 -> {
                val refresher = owner.apiProvider
                val service = refresher.service
                val data = UserMealSlotRecipeUpdateModel(recipeId, date)
                return service.logMealSlotRecipe(nutritionPlanId, profileId, data)
            }
            else -> {
                val refresher = owner.apiProvider
                return refresher.service.removeMealSlotRecipe(
                    nutritionPlanId,
                    profileId,
                    recipeId,
                    UserMealSlotRecipeUpdateModel(date = date)
                )
            }
        }
    }

    /**
     * All three branches return the same refresh-token LiveData built from the stored refresh
     * token, so kind has no effect here.
     */
    override fun loadFromDb(): LiveData<*> {
        when (kind) {
            0 -> {
                return owner.apiProvider.refreshTokenLiveData(owner.accountUtils.refreshToken)
            }
            1 -> {
                return owner.apiProvider.refreshTokenLiveData(owner.accountUtils.refreshToken)
            }
            else -> {
                return owner.apiProvider.refreshTokenLiveData(owner.accountUtils.refreshToken)
            }
        }
    }

    /**
     * Kind makes no difference here; every branch hands the application and account utilities to
     * the call manager.
     */
    override fun onUnauthorized() {
        when (kind) {
            0 -> {
                owner.callManager.unauthorizedNavigateOnboarding(owner.application, owner.accountUtils)
            }
            1 -> {
                owner.callManager.unauthorizedNavigateOnboarding(owner.application, owner.accountUtils)
            }
            else -> {
                owner.callManager.unauthorizedNavigateOnboarding(owner.application, owner.accountUtils)
            }
        }
    }

    /**
     * Value is cast to TokenModel whatever the kind. A null value is skipped, while a value of
     * another type would throw ClassCastException.
     */
    override fun saveCallResult(
        value: Any?,
    ) {
        when (kind) {
            0 -> {
                val model = value as TokenModel?
                if (model != null) {
                    owner.accountUtils.refreshAccount(model)
                }
            }
            1 -> {
                val model = value as TokenModel?
                if (model != null) {
                    owner.accountUtils.refreshAccount(model)
                }
            }
            else -> {
                val model = value as TokenModel?
                if (model != null) {
                    owner.accountUtils.refreshAccount(model)
                }
            }
        }
    }

    override fun onUnsubscribed() {
        when (kind) {
            0 -> {
                owner.callManager.unsubscribedNavigateToSubscription(owner.application)
            }
            1 -> {
                owner.callManager.unsubscribedNavigateToSubscription(owner.application)
            }
            else -> {
                owner.callManager.unsubscribedNavigateToSubscription(owner.application)
            }
        }
    }

    /**
     * Only kind 0 unwraps the response: a DataModel's data is returned as a RecipeModel, and a
     * null response yields null. Kind 1 and every other kind defer to the base implementation.
     */
    override fun processResponse(response: Any?): Any? {
        when (kind) {
            0 -> {
                val model = response as DataModel<*>?
                return if (model != null) model.data as RecipeModel?
                else null
            }
        }
        return super.processResponse(response)
    }

}
