/*
 * Wakes a parked thread once a coroutine completes, unparking the stored thread unless completion
 * happens on that same thread.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.locks.LockSupport

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.EventLoop as ContinuationHandle

internal class BlockingUnparkTask<T>(
    context: CoroutineContext,
    val blockedThread: Thread,
    val continuation: ContinuationHandle
) : AbstractCoroutine<T>(context, true) {

    override fun afterCompletion(state: Any?) {
        // If the thread unparked itself, it would keep a permit that makes its next park return at
        // once.
        if (Thread.currentThread() != blockedThread) {
            LockSupport.unpark(blockedThread)
        }
    }

}
