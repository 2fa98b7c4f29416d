/*
 * Logs a water intake for the current user. createCall posts the amount, unit and time. The other
 * overrides refresh the token from the stored refresh token, save a returned token into the
 * account, and send the user to onboarding or to the subscription screen when the base class calls
 * those hooks.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.request.QuantityValueModel
import com.valmedex.network.models.request.UserMeIntakeModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.AppExecutors

class PostIntakeResource constructor(
    val userRepositoryImpl: UserRepositoryImpl,
    val quantityDatetime: String,
    val quantityValue: Float,
    val quantityUnit: String,
    executors: AppExecutors
) : NetworkBoundResource(executors) {

    override fun createCall(): LiveData<*> {
        // QuantityValueModel takes the unit before the value, the reverse of this constructor's
        // order.
        val model = UserMeIntakeModel(
            quantityDatetime,
            QuantityValueModel(quantityUnit, quantityValue))

        return userRepositoryImpl.apiProvider.service.logWaterIntake(model)
    }

    override fun loadFromDb(): LiveData<*> {
        return userRepositoryImpl.apiProvider.refreshTokenLiveData(userRepositoryImpl.accountUtils.refreshToken)
    }

    override fun onUnauthorized() {
        userRepositoryImpl.callManager.unauthorizedNavigateOnboarding(userRepositoryImpl.application, userRepositoryImpl.accountUtils)
    }

    override fun saveCallResult(statusOrData: Any?) {
        // A null result is ignored.
        val tokenModel = statusOrData as TokenModel?
        if (tokenModel != null) userRepositoryImpl.accountUtils.refreshAccount(tokenModel)
    }

    override fun onUnsubscribed() {
        userRepositoryImpl.callManager.unsubscribedNavigateToSubscription(userRepositoryImpl.application)
    }
}
