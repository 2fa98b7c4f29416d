/*
 * Runs a community search as an account-authorized task. fetchPage calls the profile search when
 * kind is 0 and the group search for any other kind, passing query, page, limit and
 * requestType.value in the order each endpoint takes them. The remaining overrides refresh the
 * token from the owner's stored refresh token, update the account, or send the user to onboarding.
 */
package unnamed

import com.valmedex.network.models.ApiResponse
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.authentication.AccountUtils

class AuthorizedRequest2(
    val owner: AccountRepository,
    val page: Int,
    val limit: Int,
    val query: String,
    val requestType: ProfileType,
    utils: AccountUtils,
    val kind: Int,
) : AccountApiTask(utils) {

    override fun fetchPage(): ApiResponse<*> {
        return when (kind) {
            0 -> owner.apiProvider.service.searchCommunityProfiles(
                query, requestType.value, page, limit
            )
            else -> owner.apiProvider.service.searchCommunityGroups(
                query, page, limit, requestType.value
            )
        }
    }

    override fun refreshToken(): ApiResponse<*> {
        return owner.apiProvider.refreshTokenBlocking(owner.accountUtils.refreshToken)
    }

    override fun onUnauthorized() {
        owner.callManager.unauthorizedNavigateOnboarding(owner.application, owner.accountUtils)
    }

    /**
     * A null token leaves the account unchanged, while a non-null value that is not a TokenModel
     * throws ClassCastException.
     */
    override fun onTokenRefreshed(token: Any?) {
        (token as TokenModel?)?.let { owner.accountUtils.refreshAccount(it) }
    }

}
