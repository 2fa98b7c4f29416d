package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes a call's results for as long as [owner] lives; [observer] sees every state, loading
 * included.
 */
fun <T> observeResult(results: LiveData<T>, owner: LifecycleOwner, observer: Observer<in T>) {
    results.observe(owner, observer)
}
