/*
 * Handles the outcome of an API call for a NetworkBoundResource, and the constructor used decides
 * how. Built with (owner, response), it treats the response as a success: it converts the body
 * with processResponse and wraps it, with the success code and headers, in a CallResult. That
 * result is posted to apiCallHandler and then given to handleActionResult. Built with (response,
 * owner), it builds a FAILED CallResult from the error code and message and hands it to
 * postResult. On failure the value passed to invoke becomes the result data; on success it is used
 * only when conversion gives null.
 */
package unnamed

import com.valmedex.network.models.ApiResponse

class ResponseHandlerLambda : Function1<Any?, Unit> {
    val kind: Int
    val response: ApiResponse<*>
    val owner: NetworkBoundResource

    constructor(owner: NetworkBoundResource, succesResponse: ApiResponse<*>) {
        // The two constructors differ only in the order of their arguments: owner first sets kind
        // 1, the success path.
        this.kind = 1
        this.owner = owner
        this.response = succesResponse
    }

    constructor(nonSuccesResponse: ApiResponse<*>, owner: NetworkBoundResource) {
        this.kind = 0
        this.response = nonSuccesResponse
        this.owner = owner
    }

    override fun invoke(osSpecial: Any?) {
        when (this.kind) {
            0 -> {
                // The response must be an ApiErrorResponse, or the cast throws.
                val errorResponse: ApiErrorResponse = (response as ApiErrorResponse)
                val result = CallResult(
                    LoadState(LoadStatus.FAILED, errorResponse),
                    errorResponse.errorCode,
                    osSpecial,
                    errorResponse.errorMessage,
                    null,
                    owner
                )
                // A 401 goes to onUnauthorized and a 402 to onUnsubscribed.
                owner.postResult(result)
                return
            }

            else -> {
                // The response must be an ApiSuccessResponse, or the cast throws.
                val successResponse: ApiSuccessResponse<*> = response as ApiSuccessResponse<*>
                val converted = owner.processResponse(successResponse.body)
                // Fall back to the passed value when the body could not be converted
                val data = converted ?: osSpecial
                val result = CallResult(
                    LoadState.successState,
                    successResponse.successCode,
                    data,
                    null,
                    successResponse.headers,
                    owner
                )
                // The result is published to apiCallHandler before handleActionResult sees it.
                owner.apiCallHandler.postValue(result)
                owner.handleActionResult(result)
                return
            }
        }
    }
}
