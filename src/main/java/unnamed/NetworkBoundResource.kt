package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmedex.support.helper.AppExecutors
import com.valmedex.support.helper.authentication.AccountUtils

/**
 * One API call with the app's sign-in handling, as each resource runs it. The call (createCall)
 * goes out when apiCallHandler is first observed, and its outcome is published there as a
 * CallResult. A 401 answer refreshes the access token once through the refresh call (loadFromDb);
 * saveCallResult stores the new token and the call is made again, and a failed refresh goes to
 * onUnauthorized. A 402 answer goes to onUnsubscribed. While another resource refreshes the
 * token, this one waits for it (TokenRefreshTask) and then makes its call.
 */
abstract class NetworkBoundResource(val executors: AppExecutors) {

    val apiCallHandler = ApiCallHandler(this)

    abstract fun createCall(): LiveData<*>

    /** The token refresh; without one a 401 ends the call. */
    open fun loadFromDb(): LiveData<*> = MutableLiveData<Any?>(null)

    /** Stores the token that the refresh returned. */
    open fun saveCallResult(item: Any?) {}

    /** The data published for a successful answer's body. */
    open fun processResponse(response: Any?): Any? = response

    open fun onUnauthorized() {}

    open fun onUnsubscribed() {}

    /** Told of the call's final result. */
    open fun handleActionResult(kc: CallResult<*>) {}

    /** Runs the call again (a screen's try-again). */
    fun retry() = start()

    internal fun start() {
        apiCallHandler.value = CallResult(LoadState.loadingState, 0, null, null, null, this)
        if (AccountUtils.refreshingToken.get()) executors.networkIO.execute(TokenRefreshTask(this, 0))
        else continueFetch(true)
    }

    /**
     * Makes the call; a 401 answer refreshes the token first when mayRefresh is true.
     */
    fun continueFetch(mayRefresh: Boolean) {
        val source = createCall()
        apiCallHandler.addSource(source) { response ->
            apiCallHandler.removeSource(source)
            when {
                response is ApiSuccessResponse<*> -> executors.networkIO.execute {
                    val data = processResponse(response.body)
                    val result = CallResult(LoadState.successState, response.successCode, data, null, response.headers, this)
                    apiCallHandler.postValue(result)
                    handleActionResult(result)
                }
                response is ApiErrorResponse && response.errorCode == 401 && mayRefresh -> refresh()
                else -> fail(response as? ApiErrorResponse)
            }
        }
    }

    fun refresh() {
        if (!AccountUtils.refreshingToken.compareAndSet(false, true)) {
            executors.networkIO.execute(TokenRefreshTask(this, 0))
            return
        }
        val source = loadFromDb()
        apiCallHandler.addSource(source) { response ->
            apiCallHandler.removeSource(source)
            if (response is ApiSuccessResponse<*>) {
                saveCallResult(response.body)
                AccountUtils.refreshingToken.set(false)
                continueFetch(false)
            } else {
                AccountUtils.refreshingToken.set(false)
                fail(response as? ApiErrorResponse ?: ApiErrorResponse("", 401, "Unauthenticated.", 4, null))
            }
        }
    }

    private fun fail(error: ApiErrorResponse?) {
        when (error?.errorCode) {
            401 -> onUnauthorized()
            402 -> onUnsubscribed()
        }
        val result = CallResult(LoadState(LoadStatus.FAILED, error), error?.errorCode ?: 0, null, error?.errorMessage, null, this)
        apiCallHandler.value = result
        handleActionResult(result)
    }
}
