/*
 * Supplies the NetworkBoundResource hooks for the privacy change: the request carries only
 * isPublic, a token refresh is loaded with the stored refresh token, and a returned TokenModel
 * refreshes the account.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.request.UpdateCommunityPrivacyRequest
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.AppExecutors

/**
 * Makes the user's community profile public or private (PUT me/is-public).
 */
class UpdatePrivacyResource(
    val source: AccountRepository,
    val isPublic: Boolean,
    executors: AppExecutors,
) : NetworkBoundResource(executors) {

    override fun createCall(): LiveData<*> =
        source.apiProvider.service.updateCommunityPrivacy(UpdateCommunityPrivacyRequest(isPublic))

    override fun loadFromDb(): LiveData<*> =
        source.apiProvider.refreshTokenLiveData(source.accountUtils.getRefreshToken())

    /**
     * Null is skipped, and a non-null item of another type makes the cast throw
     * ClassCastException.
     */
    override fun saveCallResult(item: Any?) {
        (item as TokenModel?)?.let(source.accountUtils::refreshAccount)
    }

    override fun onUnauthorized() {
        source.callManager.unauthorizedNavigateOnboarding(source.application, source.accountUtils)
    }

    override fun onUnsubscribed() {
        source.callManager.unsubscribedNavigateToSubscription(source.application)
    }
}
