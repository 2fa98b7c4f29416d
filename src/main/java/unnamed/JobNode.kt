/*
 * A job completion handler that is also a lock-free list node, so it can be the job's state by
 * itself or sit inside the job's node list. dispose detaches it through compare-and-set loops.
 * Each loop retries while the value it saw is unchanged, and otherwise reads the job state again.
 */
package unnamed

abstract class JobNode : LockFreeLinkedListNode(), DisposableHandle, ConfigSource, Function1<Throwable, Unit> {
    /**
     * Must be set before dispose, getParent or toString, since all of them read it.
     */
    lateinit var job: JobSupport
    final override val onCancelComplete get() = true
    /**
     * A node carries no config, which lets dispose tell a single-node state apart from a list
     * state.
     */
    final override fun getConfig(): ConfigHolder2? = null

    // Unlinks this node either from the job's state or from the job's node list.
    final override fun dispose() {
        val job = job
        while (true) {
            val state = job.currentState()
            if (state !is JobNode) {
                // A state with a config holds the node list: this node is marked removed by
                // swapping its next link for a RemovedMarker of its successor, cached on that
                // successor so retries reuse one marker.
                if (state is ConfigSource && state.getConfig() != null) {
                    while (true) {
                        val next = getNext()
                        if (next is RemovedMarker) return
                        if (next === this) return
                        val nextNode = next as LockFreeLinkedListNode
                        var removed = LockFreeLinkedListNode.removedRefUpdater.get(nextNode) as RemovedMarker?
                        if (removed == null) {
                            removed = RemovedMarker(nextNode)
                            LockFreeLinkedListNode.removedRefUpdater.lazySet(nextNode, removed)
                        }
                        do {
                            if (LockFreeLinkedListNode.nextUpdater.compareAndSet(this, next, removed)) {
                                nextNode.finishRemoval()
                                return
                            }
                        } while (LockFreeLinkedListNode.nextUpdater.get(this) === next)
                    }
                }
                return
            }
            // Another node as the state means this node is not attached there.
            if (state !== this) return
            do {
                // When this node is the whole state, it is replaced by the empty state.
                if (JobSupport.stateUpdater.compareAndSet(job, state, JobStates.emptyState)) return
            } while (JobSupport.stateUpdater.get(job) === state)
        }
    }

    open fun getParent(): Job = job
    abstract fun handleCause(cause: Throwable?)
    final override fun toString(): String = "${this::class.java.simpleName}@${SharedHelpers.identityHashHex(this)}[job@${SharedHelpers.identityHashHex(job)}]"
}
