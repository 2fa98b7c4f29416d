/*
 * Network-bound resource that logs a recipe (mode 0) or untracks it (any other mode), sending the
 * recipe id, slot type and slot date. Only createCall really depends on mode. In the other hooks
 * both branches are identical: they refresh the token and account, or navigate to onboarding or
 * subscription.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.request.UserExploreRecipeTrackModel
import com.valmedex.network.models.request.UserExploreRecipeUntrackModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.AppExecutors

class RecipeTrackingResource(
    private val owner: ServiceProvider,
    private val recipeId: Long,
    private val slotType: String,
    private val slotDate: String,
    appExecutors: AppExecutors,
    private val mode: Int
): NetworkBoundResource(appExecutors) {
    /**
     * Mode 0 puts recipeId inside the track model. The untrack call passes recipeId as its own
     * argument next to the slot model.
     */
    override fun createCall(): LiveData<*> {
        return if (mode == 0) {
            owner.apiProvider.service.logExploreRecipe(
                UserExploreRecipeTrackModel(recipeId, slotType, slotDate)
            )
        } else {
            owner.apiProvider.service.untrackRecipe(
                recipeId,
                UserExploreRecipeUntrackModel(slotType, slotDate)
            )
        }
    }

    /**
     * Returns the token refresh call for the stored refresh token instead of a database query.
     */
    override fun loadFromDb(): LiveData<*> {
        return if (mode == 0) {
            owner.apiProvider.refreshTokenLiveData(owner.accountUtils.refreshToken)
        } else {
            owner.apiProvider.refreshTokenLiveData(owner.accountUtils.refreshToken)
        }
    }

    /**
     * A null result skips the account refresh. A non-null result that is not a TokenModel makes
     * the cast throw.
     */
    override fun saveCallResult(result: Any?) {
        if (mode == 0) {
            (result as TokenModel?)?.let { input ->  owner.accountUtils.refreshAccount(input) }
        } else {
            (result as TokenModel?)?.let { input ->  owner.accountUtils.refreshAccount(input) }
        }
    }

    /**
     * Sends the user to onboarding with the account utilities, whatever the mode.
     */
    override fun onUnauthorized() {
        if (mode == 0) {
            owner.callManager.unauthorizedNavigateOnboarding(
                owner.application, owner.accountUtils
            )
        } else {
            owner.callManager.unauthorizedNavigateOnboarding(
                owner.application, owner.accountUtils
            )
        }
    }

    /**
     * Sends the user to the subscription screen, whatever the mode.
     */
    override fun onUnsubscribed() {
        if (mode == 0) {
            owner.callManager.unsubscribedNavigateToSubscription(owner.application)
        } else {
            owner.callManager.unsubscribedNavigateToSubscription(owner.application)
        }
    }
}
