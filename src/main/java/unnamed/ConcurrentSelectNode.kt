/*
 * A job list node tied to a select instance: prepare reports whether the select is still waiting,
 * and complete unlinks this node from closedSegment by compare-and-set.
 */
package unnamed

class ConcurrentSelectNode(
    val parent: JobImpl,
    val selectInstance: SelectInstance,
    val pendingState: ConcatenatingFlow
) : JobNode<ListNode>() {

    var next: ListEntry? = null

    /**
     * A null nextSegment redirects the link to parent and removes next from it, otherwise the link
     * goes to next. The loop retries only while the link still points at this node.
     */
    override fun complete(closedSegment: ListNode, nextSegment: Any?) {
        val remove = nextSegment == null
        val update: ListNode? = if (remove) parent else next
        if (update != null) {
            val updater = ListNode.nextUpdater
            // Swing the affected node's link from this operation to the resolved successor
            do {
                if (updater.compareAndSet(closedSegment, this, update)) {
                    if (remove) parent.remove(next!!)
                    return
                }
            } while (updater.get(closedSegment) === this)
        }
    }

    override fun prepare(oldSegment: ListNode): Builder? {
        return if (selectInstance.state() === pendingState) null else SelectMarkers.TRYING_TO_SELECT
    }
}
