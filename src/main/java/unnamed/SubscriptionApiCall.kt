/*
 * One account API task covers two calls, chosen by kind. Kind 0 creates a subscription plan from a
 * String argument, and other kinds fetch subscriptions. Both kinds refresh the token the same way.
 * Only kind 0 navigates to onboarding when unauthorized, saves the refreshed token to the account,
 * and opens the subscription screen when unsubscribed. Other kinds call the argument as a
 * ProviderFunction0 when unsubscribed, so the argument's type must match the kind.
 */
package unnamed

import com.valmedex.network.models.ApiResponse
import com.valmedex.network.models.request.UserRequestSubscriptionPlanPost
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.authentication.AccountUtils

internal class SubscriptionApiCall(
    private val source: UserRepositoryImpl,
    private val argument: Any?,
    utils: AccountUtils,
    private val kind: Int
) : AccountApiTask(utils) {

    override fun fetchPage(): ApiResponse<*> =
        when (kind) {
            0 -> source.apiProvider.let {
                // The argument is cast to String here, so any other type fails at this point.
                val post = UserRequestSubscriptionPlanPost("google_in_app_subscription", argument as String)
                it.service.createSubscriptionPlan(post)
            }
            else -> source.apiProvider.service.fetchSubscriptions()
        }

    override fun refreshToken(): ApiResponse<*> =
        when (kind) {
            0 -> source.apiProvider.refreshTokenBlocking(source.accountUtils.refreshToken)
            else -> source.apiProvider.refreshTokenBlocking(source.accountUtils.refreshToken)
        }

    override fun onUnauthorized() {
        when (kind) {
            0 -> source.callManager.unauthorizedNavigateOnboarding(source.application, source.accountUtils)
            else -> {}
        }
    }

    /**
     * A null result skips the account update.
     */
    override fun onTokenRefreshed(result: Any?) {
        when (kind) {
            0 -> (result as TokenModel?)?.let { source.accountUtils.refreshAccount(it) }
            else -> {}
        }
    }

    override fun onUnsubscribed() {
        when (kind) {
            0 -> source.callManager.unsubscribedNavigateToSubscription(source.application)
            else -> (argument as ProviderFunction0).invoke()
        }
    }
}
