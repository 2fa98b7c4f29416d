/*
 * DeferredCallback6 builds a DelayedCallback with a 1,000 ms delay whose action is
 * DeferredCallback5. That action passes the owner engine's buffered percentage to its buffering
 * listener, if one is set.
 */
package unnamed

import kotlin.Unit

class DeferredCallback5(val owner: MediaPlayerEngine) : Function0<Unit> {
    override fun invoke() {
        (owner.bufferingListener as BufferingListener?)?.onBufferingUpdate(owner.getBufferedPercentage())
    }
}

class DeferredCallback6(val owner: MediaPlayerEngine) : Function0<DelayedCallback> {
    override fun invoke(): DelayedCallback {
        val callback = DelayedCallback(1_000L, DeferredCallback5(owner))
        // The running flag is set before posting, so the tick is scheduled only if the callback
        // was not already marked running.
        if (!callback.isRunning.getAndSet(true)) {
            val target = callback.tickRunnable.owner as DelayedCallback
            target.handler.postDelayed(target.tickRunnable, target.delayMillis)
        }
        return callback
    }
}
