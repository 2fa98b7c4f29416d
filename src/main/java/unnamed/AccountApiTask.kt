package unnamed

import com.valmedex.network.models.ApiResponse
import com.valmedex.support.helper.authentication.AccountUtils

/**
 * One blocking API call with the app's sign-in handling, run on a worker thread (page loads). A
 * 401 answer refreshes the access token once through refreshToken, hands the new token to
 * onTokenRefreshed and makes the call again; a failed refresh or a second 401 goes to
 * onUnauthorized. The outcome comes back as a CallResult.
 */
abstract class AccountApiTask(val accountUtils: AccountUtils) {

    abstract fun fetchPage(): ApiResponse<*>

    abstract fun refreshToken(): ApiResponse<*>

    open fun onUnauthorized() {}

    /** A 402 answer: the user's subscription does not cover the call. */
    open fun onUnsubscribed() {}

    open fun onTokenRefreshed(data: Any?) {}

    /** Handed the outcome of every execute, after the sign-in handling. */
    open fun onResult(result: CallResult<Any?>) {}

    fun execute(): CallResult<Any?> = call().also { onResult(it) }

    private fun call(): CallResult<Any?> {
        var response = fetchPage()
        if (response is ApiErrorResponse && response.errorCode == 401) {
            val refreshed = refreshToken()
            if (refreshed !is ApiSuccessResponse<*>) {
                onUnauthorized()
                return failed(refreshed as? ApiErrorResponse ?: response)
            }
            onTokenRefreshed(refreshed.body)
            response = fetchPage()
        }
        return when (response) {
            is ApiSuccessResponse<*> -> CallResult(LoadState.successState, response.successCode, response.body, null, response.headers, null)
            else -> {
                val error = response as? ApiErrorResponse
                when (error?.errorCode) {
                    401 -> onUnauthorized()
                    402 -> onUnsubscribed()
                }
                failed(error)
            }
        }
    }

    private fun failed(error: ApiErrorResponse?): CallResult<Any?> =
        CallResult(LoadState(LoadStatus.FAILED, error), error?.errorCode ?: 0, null, error?.errorMessage, null, null)
}
