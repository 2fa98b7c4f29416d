package unnamed

import com.valmedex.network.models.ApiResponse
import com.valmedex.support.helper.authentication.AccountUtils

/**
 * An AccountApiTask whose steps carry the request-side names: sendRequest is the call,
 * onRequestFailed the token refresh after a 401, onRequestComplete the refreshed token's handling.
 */
abstract class AuthorizedApiCall(accountUtils: AccountUtils) : AccountApiTask(accountUtils) {
    abstract fun sendRequest(): ApiResponse<*>

    abstract fun onRequestFailed(): ApiResponse<*>

    open fun onRequestComplete(response: Any?) {}

    override fun fetchPage(): ApiResponse<*> = sendRequest()

    override fun refreshToken(): ApiResponse<*> = onRequestFailed()

    override fun onTokenRefreshed(data: Any?) = onRequestComplete(data)
}
