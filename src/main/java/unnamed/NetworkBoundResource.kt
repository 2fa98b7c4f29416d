package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.valmedex.network.models.ApiResponse
import com.valmedex.support.helper.AppExecutors
import com.valmedex.support.helper.authentication.AccountUtils

/**
 * One API call with the app's sign-in handling, as each resource runs it. The call (createCall)
 * goes out when apiCallHandler is first observed, and its outcome is published there as a
 * CallResult. A 401 answer refreshes the access token once through the refresh call (loadFromDb,
 * watched by TokenRefreshObserver); saveCallResult stores the new token and the call is made
 * again. A final 401 goes to onUnauthorized, a 402 to onUnsubscribed.
 * While another resource refreshes the token, this one waits for it (TokenRefreshTask) and then
 * makes its call.
 */
abstract class NetworkBoundResource(val executors: AppExecutors) {

    val apiCallHandler = ApiCallHandler(this)

    /** The executors, by the name the response handlers use. */
    val appExecutors: AppExecutors get() = executors

    /** Carries a successful answer's body to its handler on the main thread (SwitchRunnable 24). */
    var sourceLiveData = MediatorLiveData<Any?>()

    /** Carries an error answer to its handler on the main thread (AuthResponseRunnable). */
    var networkLiveData = MutableLiveData<Any?>()

    /** The running token refresh, and the observer that waits for its one answer. */
    var refreshSource: LiveData<*>? = null
    val refreshObserver = lazy { TokenRefreshObserver(this) }

    /** The call that is running. */
    var apiResponse: LiveData<*>? = null

    /** Whether a 401 answer may still refresh the token (once per call). */
    var mayRefresh = true

    abstract fun createCall(): LiveData<*>

    /** The token refresh; without one a 401 ends the call. */
    open fun loadFromDb(): LiveData<*> = MutableLiveData<Any?>(null)

    /** Stores the token that the refresh returned. */
    open fun saveCallResult(item: Any?) {}

    /** Stores a successful answer's body on the disk thread before it is published. */
    open fun persistResult(item: Any?) {}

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
     * Makes the call; a 401 answer refreshes the token first when mayRefresh is true. The answer
     * goes to ResponseSourceHandler, which hands it to AuthResponseRunnable.
     */
    fun continueFetch(mayRefresh: Boolean) {
        this.mayRefresh = mayRefresh
        apiCallHandler.removeSource(sourceLiveData)
        apiCallHandler.removeSource(networkLiveData)
        sourceLiveData = MediatorLiveData()
        networkLiveData = MutableLiveData()
        val call = createCall()
        apiResponse = call
        val handler = ResponseSourceHandler(this, call, true)
        apiCallHandler.addSource(call) { (it as? ApiResponse<*>)?.let(handler) }
    }

    /** Ends the refresh bookkeeping of the call, before a final error is posted. */
    fun resetState() {
        refreshSource = null
        mayRefresh = true
    }

    /** Publishes a final result; a 401 goes to onUnauthorized and a 402 to onUnsubscribed. */
    fun postResult(result: CallResult<*>) {
        when (result.code) {
            401 -> onUnauthorized()
            402 -> onUnsubscribed()
        }
        apiCallHandler.postValue(result)
        handleActionResult(result)
    }
}

/**
 * The answer carrier under the name SwitchRunnable 24 reads. It is an extension, not a member, so
 * the subclasses that keep their own 'source' (their repository) do not hide it.
 */
var NetworkBoundResource.source: MediatorLiveData<Any?>
    get() = sourceLiveData
    set(value) {
        sourceLiveData = value
    }
