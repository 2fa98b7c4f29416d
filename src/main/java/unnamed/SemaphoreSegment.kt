@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.Segment
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.systemProp

/**
 * One segment of a semaphore's queue of waiting acquirers: a fixed number of slots, linked to the
 * previous segment. A cancelled acquirer's slot is marked CANCELLED and counted as cleaned.
 */
class SemaphoreSegment(id: Long, prev: SemaphoreSegment?, pointers: Int) :
    Segment<SemaphoreSegment>(id, prev, pointers) {

    val acquirers = AtomicReferenceArray<Any?>(SEGMENT_SIZE)

    override val numberOfSlots: Int get() = SEGMENT_SIZE

    override fun onCancellation(index: Int, cause: Throwable?, context: CoroutineContext) {
        acquirers.set(index, CANCELLED)
        onSlotCleaned()
    }

    override fun toString() = "SemaphoreSegment[id=$id, hashCode=${hashCode()}]"

    companion object {
        val SEGMENT_SIZE = systemProp("kotlinx.coroutines.semaphore.segmentSize", 16)
        val CANCELLED: Any = Symbol("CANCELLED")
    }
}
