package unnamed

import com.valmedex.network.models.ApiResponse
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.authentication.AccountUtils

/**
 * One page of credit packages (kind 0: active packages of the android channel) or of the user's
 * credit transactions (any other kind), with the token refreshed once on a 401.
 */
class PageFetcher(
    private val repository: CreditsRepositoryImpl,
    private val page: Int,
    private val pageSize: Int,
    accountUtils: AccountUtils,
    private val kind: Int
) : AccountApiTask(accountUtils) {

    override fun fetchPage(): ApiResponse<*> = when (kind) {
        0 -> repository.apiProvider.service.getCreditPackages(page, pageSize, "active", "android")
        else -> repository.apiProvider.service.getCreditTransactions(page, pageSize)
    }

    override fun refreshToken(): ApiResponse<*> = repository.apiProvider.refreshTokenBlocking(accountUtils.refreshToken)

    override fun onUnauthorized() {
        repository.callManager.unauthorizedNavigateOnboarding(repository.application, accountUtils)
    }

    override fun onTokenRefreshed(data: Any?) {
        (data as TokenModel?)?.let { accountUtils.refreshAccount(it) }
    }
}
