/*
 * A cancellation node that, when invoked with a cause, turns the node's state into a cancel result
 * and passes it to the wrapped reusable continuation.
 */
package unnamed

class CancelResumeHandler<T>(
    val continuation: ReusableContinuation<T>,
    ) : CancellationNode() {
    override fun invoke(cause: Throwable?) = onCancelled(cause)

        override fun onCancelled(cause: Throwable?) {
            val wd = state()
            val y = continuation
            // This value goes both to a claimed dispatched continuation and to resumeWithCause
            // below.
            val c = y.cancelResult(wd)
            if (y.isResumed()) {
                val dispatched = y.delegate as DispatchedContinuation<*>
                val updater = DispatchedContinuation.Y
                // Hand the cause to a claimed continuation, or clear the pending one and cancel
                while (true) {
                    val o = updater.get(dispatched)
                    if (o == claimedState) {
                        // A failed compareAndSet means the slot changed after the read, so the
                        // loop reads it again.
                        if (updater.compareAndSet(dispatched, claimedState, c)) return
                        continue
                    }
                    // With a Throwable already stored, the method returns without resuming or
                    // dispatching.
                    if (o is Throwable) return
                    if (updater.compareAndSet(dispatched, o, null)) break
                }
            }
            y.resumeWithCause(c)
            // Dispatch happens only if resumeWithCause left the continuation unresumed.
            if (!y.isResumed()) y.dispatchResume()
        }
}
