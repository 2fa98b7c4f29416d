/*
 * Wraps one paged request as an AccountApiTask by overriding its four hooks: the request, a
 * blocking token refresh, a handler for a refused session and one for a new token. The kind field
 * picks the endpoint and also which owner type every hook casts to. Kind and owner must match: 0
 * to 4 go with an AccountRepository, and any other value with a UserRepositoryImpl.
 */
package unnamed

import com.valmedex.network.models.ApiResponse
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.authentication.AccountUtils

class AccountRetryRequest : AccountApiTask<Any> {

    val kind: Int // 0-4: AccountRepository requests, 5: UserRepositoryImpl request
    val owner: Any
    val page: Int
    val pageSize: Int
    val itemId: String

    /**
     * Callers must pass a kind from 0 to 4 here, because any other value sends every hook down the
     * UserRepositoryImpl branch, where the cast of the repository throws ClassCastException.
     */
    constructor(repository: AccountRepository, itemId: String, page: Int, pageSize: Int, accountUtils: AccountUtils, kind: Int) :
            super(accountUtils) {
        this.kind = kind
        this.owner = repository
        this.itemId = itemId
        this.page = page
        this.pageSize = pageSize
    }

    /**
     * The argument order differs from the other constructor: page and pageSize come before itemId.
     */
    constructor(component: UserRepositoryImpl, page: Int, pageSize: Int, itemId: String, accountUtils: AccountUtils) :
            super(accountUtils) {
        this.kind = 5
        this.owner = component
        this.page = page
        this.pageSize = pageSize
        this.itemId = itemId
    }

    override fun fetchData(): ApiResponse<Any> {
        return when (kind) {
            // Only this endpoint takes a fourth argument, the fixed string "groups".
            0 -> (owner as AccountRepository).apiProvider.service.getBlockedUsers(itemId, page, pageSize, "groups")
            1 -> (owner as AccountRepository).apiProvider.service.getChallengedUsers(itemId, page, pageSize)
            2 -> (owner as AccountRepository).apiProvider.service.getFollowedUsers(itemId, page, pageSize)
            3 -> (owner as AccountRepository).apiProvider.service.getFollowRequestedUsers(itemId, page, pageSize)
            4 -> (owner as AccountRepository).apiProvider.service.updateAccountFavouriteChallenge(itemId, page, pageSize)
            else -> (owner as UserRepositoryImpl).apiProvider.service.getPagedItems(itemId, page, pageSize)
        }
    }

    override fun refreshCall(): ApiResponse<TokenModel> {
        return when (kind) {
            0, 1, 2, 3, 4 -> (owner as AccountRepository).run { apiProvider.refreshTokenBlocking(accountUtils.refreshToken) }
            else -> (owner as UserRepositoryImpl).run { apiProvider.refreshTokenBlocking(accountUtils.refreshToken) }
        }
    }

    override fun onUnauthorized() {
        when (kind) {
            0, 1, 2, 3, 4 -> (owner as AccountRepository).run { callManager.unauthorizedNavigateOnboarding(application, accountUtils) }
            else -> (owner as UserRepositoryImpl).run { callManager.unauthorizedNavigateOnboarding(application, accountUtils) }
        }
    }

    /**
     * A null token leaves the account untouched, while a non-null value that is not a TokenModel
     * throws at the cast.
     */
    override fun onTokenRefreshed(token: Any?) {
        when (kind) {
            0, 1, 2, 3, 4 -> (token as TokenModel?)?.let { (owner as AccountRepository).accountUtils.refreshAccount(it) }
            else -> (token as TokenModel?)?.let { (owner as UserRepositoryImpl).accountUtils.refreshAccount(it) }
        }
    }
}
