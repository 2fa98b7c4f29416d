package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until this producer is closed, then invokes [block]. The [block] is also
 * invoked when the wait ends with an exception, e.g. on cancellation.
 *
 * @throws IllegalStateException if this function is not invoked from the producer context
 */
suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
    // Fails from a child coroutine or any other context, since the current Job must be this
    // producer itself.
    if (coroutineContext[Job] !== this) {
        throw IllegalStateException("awaitClose() can only be invoked from the producer context")
    }
    return try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose {
                cont.resume(Unit)
            }
        }
    } finally {
        // Runs whether the producer closes or the wait is cancelled.
        block()
    }
}
