/*
 * Stores SEGMENT_SIZE channel slots in one atomic array, each slot being an element cell followed
 * by a state cell. Elements are written with lazySet, and states are read, set or compare-and-set
 * by reference. cancelSlot handles a cancelled waiter by moving its slot to an interrupted state
 * and clearing the element. For a sender it also passes the dropped element to the channel's
 * undelivered-element handler. cleanupSlot tells the channel about a cancelled receiver's global
 * cell index and then tries to unlink the segment.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext

internal class ChannelSegment(id: Long, prev: ChannelSegment?, channel: BufferedChannel<*>?, pointers: Int) :
    ParentNode(id, prev, pointers) {

    private val channel: BufferedChannel<*>? = channel

    // Two cells per slot: the element at an even index, its state right after it
    private val slots = AtomicReferenceArray<Any?>(SEGMENT_SIZE * 2)

    override fun getSegmentSize(): Int {
        return SEGMENT_SIZE
    }

    /**
     * Slot i keeps its element at cell 2*i and its state at 2*i+1, so slot 3 uses cells 6 and 7.
     */
    fun setElementLazy(index: Int, value: Any?) {
        slots.lazySet(index * 2, value)
    }

    /**
     * Fails when the current state is no longer the same object as from, which lets callers detect
     * a lost race and re-read.
     */
    fun casState(index: Int, from: Any?, to: Any?): Boolean = slots.compareAndSet(index * 2 + 1, from, to)

    fun getState(index: Int): Any? = slots.get(index * 2 + 1)

    fun setState(index: Int, state: StateMarker?) = slots.set(index * 2 + 1, state)

    fun cleanupSlot(index: Int, isReceiver: Boolean) {
        // The global cell index is id * SEGMENT_SIZE + index. With a segment size of 32, segment 2
        // slot 5 gives 69. A null channel throws here.
        if (isReceiver) channel!!.updateCellIndex(id * SEGMENT_SIZE + index)
        tryRemove()
    }

    /**
     * An index of SEGMENT_SIZE + 2 means the sender side of slot 2, while a plain 2 means its
     * receiver side.
     */
    override fun cancelSlot(index: Int, context: CoroutineContext) {
        // Indices from SEGMENT_SIZE on stand for the sender side of the same slots
        val isSender = index >= SEGMENT_SIZE
        val slotIndex = if (isSender) index - SEGMENT_SIZE else index
        // The element is read before the loop so it can still reach the undelivered handler after
        // the cell is cleared.
        val value = slots.get(slotIndex * 2)
        while (true) { // CAS loop
            val state = getState(slotIndex)
            when {
                state is WaiterMarker || state is ClosedMarker2 -> {
                    // Only the thread that wins this CAS clears and cleans up the slot. A loser
                    // loops and sees the new state.
                    if (casState(slotIndex, state, if (isSender) INTERRUPTED_SEND else INTERRUPTED_RCV)) {
                        setElementLazy(slotIndex, null)
                        cleanupSlot(slotIndex, isReceiver = !isSender)
                        // An exception from the handler is returned rather than thrown and is
                        // reported through the coroutine context.
                        if (isSender) channel!!.onUndeliveredElement?.callUndeliveredElementCatchingException(value, null)
                            ?.let {
                                handleCoroutineException(context, it)
                            }
                        return
                    }
                }

                // The slot was already interrupted, so only the element is dropped, and
                // cleanupSlot is not repeated.
                state === INTERRUPTED_SEND || state === INTERRUPTED_RCV -> {
                    setElementLazy(slotIndex, null)
                    if (isSender) channel!!.onUndeliveredElement?.callUndeliveredElementCatchingException(value, null)
                        ?.let {
                            handleCoroutineException(context, it)
                        }
                    return
                }

                // The slot is being processed; retry until its state changes
                state === PROCESSING_SEND || state === PROCESSING_RCV -> continue

                // A completed slot needs no cancellation work.
                state === DONE_SEND || state === DONE_RCV -> return

                state === BROKEN -> return
                else -> error("unexpected state: $state")
            }
        }
    }
}
