/*
 * Processes one network response for a NetworkBoundResource, and the constructor used sets the
 * mode: 0 for success, 1 for error. A success is persisted and then passed to the main-thread
 * executor inside a SwitchRunnable. An error takes one of three paths. A 403 with code "16385"
 * resets the resource and posts a FAILED result. A 401, when the repository allows refreshing,
 * starts or joins a token refresh coordinated by the shared AccountUtils.refreshingToken flag. Any
 * other error is routed through apiCallHandler.
 */
package unnamed

import com.valmedex.network.models.ApiResponse
import com.valmedex.support.helper.authentication.AccountUtils

class AuthResponseRunnable<T> private constructor(
    val mode: Int,
    val response: ApiResponse<T>,
    val repository: NetworkBoundResource
) : Runnable {

    // Handles a successful response
    constructor(
        repository: NetworkBoundResource,
        response: ApiResponse<T>,
        marker: Boolean
    ) : this(0, response, repository)

    // Handles an error response
    constructor(
        response: ApiResponse<T>,
        repository: NetworkBoundResource
    ) : this(1, response, repository)

    /**
     * The casts below depend on the constructor used: mode 0 must carry an ApiSuccessResponse and
     * mode 1 an ApiErrorResponse, otherwise the cast throws ClassCastException.
     */
    override fun run() {
        when (mode) {
            0 -> {
                val castedResponse = response as ApiSuccessResponse<T>
                val body = castedResponse.body
                // Persisting runs on whatever thread executes this runnable and finishes before
                // the main-thread handoff is queued.
                repository.persistResult(body)
                repository.appExecutors.mainThread.execute(
                    SwitchRunnable(repository, body, 24, response)
                )
            }

            else -> {
                val errorResponse = response as ApiErrorResponse
                // A 403 carrying error code "16385" resets the resource and posts the error
                if (errorResponse.errorCode == 403 && errorResponse.error?.error.orEmpty()
                        .any { it.errorCode == "16385" }
                ) {
                    repository.resetState()
                    repository.postResult(
                        CallResult(
                            LoadState(LoadStatus.FAILED, errorResponse),
                            errorResponse.errorCode,
                            null,
                            errorResponse.errorMessage,
                            null,
                            null
                        )
                    )
                    // Returning here keeps the 401 and generic branches from also handling this
                    // error.
                    return
                }
                if (errorResponse.errorCode == 401 && repository.mayRefresh) {
                    repository.refreshSource = repository.loadFromDb()
                    // With no local source, nothing is observed or posted for this 401.
                    if (repository.refreshSource != null) {
                        // Only one caller starts the token refresh at a time
                        if (AccountUtils.refreshingToken.compareAndSet(false, true)) {
                            repository.refreshSource?.observeForever(repository.refreshObserver.value)
                        } else {
                            // When another refresh is already running, this caller hands off to
                            // TokenRefreshTask on the network executor and does not start a
                            // second refresh.
                            repository.appExecutors.networkIO.execute(
                                TokenRefreshTask(repository, 0)
                            )
                        }
                    }
                } else {
                    // The handler is attached as a source before the value is assigned, so the
                    // null assignment below reaches it.
                    val resultHandler = ResponseHandlerLambda(response, repository)
                    repository.apiCallHandler.addSource(
                        repository.networkLiveData
                    ) { result ->
                        resultHandler.invoke(result)
                    }
                    repository.networkLiveData.value = null
                }
            }
        }
    }
}
