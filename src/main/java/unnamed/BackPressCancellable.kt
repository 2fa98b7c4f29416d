package unnamed

import androidx.activity.a
import androidx.fragment.app.t

class BackPressCancellable(
    val dispatcher: a,
    val callback: t
) : CancelHandle {

    /**
     * A second call removes nothing more and invokes no listener, because the callback is already
     * out of the queue and the listener is null.
     */
    override fun cancel() {
        val d = dispatcher

        // Remove the callback from the dispatcher's queue
        val callbacks = d.b
        val cb = callback
        callbacks.remove(cb)

        // Cancel the callback if it is the one currently in progress
        if (d.c == cb) {
            cb.a()
            d.c = null
        }

        cb.b.remove(this)

        // Notify once about the enabled-state change, then drop the listener
        (cb.c as Function0<*>?)?.invoke()

        cb.c = null
    }
}
