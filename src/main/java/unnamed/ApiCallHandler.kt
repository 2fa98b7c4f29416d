package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * The outcome of one resource's call: a loading CallResult, then a successful or failed one. The
 * call starts when this is first observed.
 */
class ApiCallHandler(private val resource: NetworkBoundResource) : MediatorLiveData<CallResult<*>>() {

    private var started = false

    override fun onActive() {
        super.onActive()
        if (!started) {
            started = true
            resource.start()
        }
    }

    companion object {

        fun observe(handler: ApiCallHandler, owner: LifecycleOwner, observer: Observer<in CallResult<*>>) {
            handler.observe(owner, observer)
        }

        fun handle(handler: ApiCallHandler, owner: LifecycleOwner, onResult: (CallResult<*>) -> Unit) {
            handler.observe(owner) { onResult(it) }
        }

        fun handle(handler: ApiCallHandler, owner: LifecycleOwner, observer: Observer<in CallResult<*>>) {
            handler.observe(owner, observer)
        }
    }
}
