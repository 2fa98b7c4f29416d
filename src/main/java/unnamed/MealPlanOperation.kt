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

    override fun createCall(): LiveData<*> {
        // kind 0 fetches the slot recipe, 1 updates it with recipeId and date, and any other value
        // resets it.
        when (kind) {
            0 -> {
                val refresher = owner.refresher
                val service = refresher.service
                return service.getMealSlotRecipe(nutritionPlanId, profileId, recipeId, date)
            }
            1 -> {
                val refresher = owner.refresher
                val service = refresher.service
                val data = UserMealSlotRecipeUpdateModel(recipeId, date)
                return service.updateMealSlotRecipe(nutritionPlanId, profileId, data)
            }
            else -> {
                val refresher = owner.refresher
                // Reset passes recipeId as its own argument and puts only the date in the body
                // model.
                return refresher.service.resetMealSlotRecipe(
                    nutritionPlanId,
                    profileId,
                    recipeId,
                    UserMealSlotRecipeUpdateModel(date = date)
                )
            }
        }
    }

    override fun createRequestCallback(): LiveData<*> {
        // Every kind refreshes the token the same way, using the account's refresh token.
        when (kind) {
            0 -> {
                return owner.refresher.refreshTokenLiveData(owner.account.refreshToken)
            }
            1 -> {
                return owner.refresher.refreshTokenLiveData(owner.account.refreshToken)
            }
            else -> {
                return owner.refresher.refreshTokenLiveData(owner.account.refreshToken)
            }
        }
    }

    override fun onFetchFailed() {
        // A failed fetch always sends the user to onboarding, whatever the kind.
        when (kind) {
            0 -> {
                owner.navigator.unauthorizedNavigateOnboarding(owner.context, owner.account)
            }
            1 -> {
                owner.navigator.unauthorizedNavigateOnboarding(owner.context, owner.account)
            }
            else -> {
                owner.navigator.unauthorizedNavigateOnboarding(owner.context, owner.account)
            }
        }
    }

    override fun saveCallResult(
        value: Any?,
    ) {
        // value must be a TokenModel or null, otherwise the cast throws. A null value leaves the
        // account unchanged.
        when (kind) {
            0 -> {
                val model = value as TokenModel?
                if (model != null) {
                    owner.account.refreshAccount(model)
                }
            }
            1 -> {
                val model = value as TokenModel?
                if (model != null) {
                    owner.account.refreshAccount(model)
                }
            }
            else -> {
                val model = value as TokenModel?
                if (model != null) {
                    owner.account.refreshAccount(model)
                }
            }
        }
    }

    override fun onUnsubscribed() {
        when (kind) {
            0 -> {
                owner.navigator.unsubscribedNavigateToSubscription(owner.context)
            }
            1 -> {
                owner.navigator.unsubscribedNavigateToSubscription(owner.context)
            }
            else -> {
                owner.navigator.unsubscribedNavigateToSubscription(owner.context)
            }
        }
    }

    override fun processResponse(response: Any?): Any? {
        // Only kind 0 unwraps DataModel.data into a RecipeModel, and a null response gives null.
        // Other kinds use the default handling.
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
