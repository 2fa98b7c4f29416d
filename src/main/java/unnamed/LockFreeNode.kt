package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

import kotlin.jvm.Volatile

/**
 * _next holds a node, ClosedMarker.CLOSED, or null; _prev holds a node or null.
 */
abstract class LockFreeNode(prev: LockFreeNode?) {
    @Volatile
    private var _next: Any? = null // LockFreeNode | ClosedMarker.CLOSED

    @Volatile
    private var _prev: Any? = prev

    // Drops the link to the previous node
    fun cleanPrev() {
        // lazySet is an ordered write whose visibility to other threads may be delayed.
        prevUpdater.lazySet(this, null)
    }

    // Returns null when there is no next node or the list is closed
    fun getNext(): LockFreeNode? {
        val next = nextUpdater.get(this)
        if (next === ClosedMarker.CLOSED) return null
        return next as LockFreeNode?
    }

    abstract val isRemoved : Boolean

    // Unlinks this node by connecting its closest non-removed neighbours
    fun removeSelf() {
        // A node with no next node, the tail or a closed list, is never unlinked.
        if (getNext() == null) return
        removeSelfLoop@ while (true) {
            // Find the closest non-removed previous node
            var prev = prevUpdater.get(this) as LockFreeNode?
            while (prev != null && prev.isRemoved) {
                prev = prevUpdater.get(prev) as LockFreeNode?
            }
            // Find the closest non-removed next node, or the last one
            var next = getNext()!!
            while (next.isRemoved) {
                // The walk stops at the last node even when that one is removed too.
                next = next.getNext() ?: break
            }
            while (true) {
                val current = prevUpdater.get(next)
                // A next node whose prev was already cleared keeps a null prev instead of being
                // linked back.
                val newPrev = if (current == null) null else prev
                do {
                    if (prevUpdater.compareAndSet(next, current, newPrev)) {
                        if (prev != null) nextUpdater.set(prev, next)
                        // Start over if a neighbour got removed in the meantime
                        if (next.isRemoved && next.getNext() != null || prev != null && prev.isRemoved) {
                            continue@removeSelfLoop
                        }
                        return
                    }
                } while (prevUpdater.get(next) === current)
            }
        }
    }

    companion object {
        @JvmField
        val nextUpdater: AtomicReferenceFieldUpdater<LockFreeNode, Any> =
                AtomicReferenceFieldUpdater.newUpdater(LockFreeNode::class.java, Any::class.java, "_next")

        @JvmField
        val prevUpdater: AtomicReferenceFieldUpdater<LockFreeNode, Any> =
                AtomicReferenceFieldUpdater.newUpdater(LockFreeNode::class.java, Any::class.java, "_prev")
    }
}
