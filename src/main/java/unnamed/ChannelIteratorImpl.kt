/*
 * Iterates a buffered channel from the receiving side. hasNextSlow claims receiver indices one at
 * a time and locates each index's cell, then either takes an element at once, moves on to the next
 * index, or suspends until a sender or a close arrives. It leaves its outcome in state, which
 * next() then consumes. While suspended, the iterator registers itself in the cell as the Waiter
 * and keeps the caller in continuation, where resumeWithResult and onCancellation can reach it.
 * Each next() must follow a hasNext call.
 */
package unnamed

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ChannelIteratorImpl<E : Any>(
    @JvmField val channel: BufferedChannel<E>
) : Waiter {
    @JvmField
    var continuation: CancellableContinuation<Boolean>? = null

    /**
     * Passes the cell's segment and index to the suspended caller's continuation; nothing happens
     * if no caller is waiting.
     */
    override fun onCancellation(segment: Segment<*>, index: Int) {
        continuation?.onCancellation(segment, index)
    }

    /**
     * Resumes the waiting caller when the channel is closed: with false for a close without a
     * cause, or with the cause as a failure. Setting state to CLOSED makes a following next()
     * throw receiveException.
     */
    fun resumeWithResult() {
        // Requires a suspended caller; the !! throws if none is stored.
        val cont = this.continuation!!
        this.continuation = null
        state = ChannelConstants.CLOSED
        val cause = channel.closeCause()
        if (cause == null) {
            cont.resumeWith(Result.success(false))
        } else {
            cont.resumeWith(Result.failure(cause))
        }
    }

    @JvmField
    var state: Any? = ChannelConstants.UNINITIALIZED

    @Suppress("UNCHECKED_CAST")
    suspend fun hasNextSlow(): Boolean {
        var segment = BufferedChannel.receiveSegmentUpdater.get(channel) as ChannelSegment<E>
        while (!channel.isClosedForReceive) {
            // Every attempt claims a fresh index atomically. For a segment size of 32, index 70
            // falls in segment 2 at cell 6.
            val currentReceiverIdx: Long = BufferedChannel.receiversUpdater.getAndIncrement(channel)
            val segmentId = currentReceiverIdx / ChannelConstants.SEGMENT_SIZE
            val i = (currentReceiverIdx % ChannelConstants.SEGMENT_SIZE).toInt()

            // The current segment is reused when its id matches. Otherwise the search runs forward
            // from it, and a null result restarts the loop with a new index.
            val currentSegment =
                if (segment.id != segmentId) channel.findSegmentReceive(
                    id = segmentId,
                    startFrom = segment
                ) ?: continue else segment
            // A null waiter means this call only tries to take an element and does not register to
            // wait.
            val result = channel.updateCellReceive(currentSegment, i, currentReceiverIdx, null)
            if (result === ChannelConstants.FAILED) {
                error("unreachable")
            } else if (result === ChannelConstants.RETRY) {
                // Cleanup runs only when a sender has already claimed an index at or beyond this
                // cell.
                if (currentReceiverIdx < channel.sendersCounter()) {
                    currentSegment.cleanup()
                }
                segment = currentSegment
                continue
            } else if (result === ChannelConstants.SUSPEND) {
                // No element is ready yet, so the caller suspends on this same cell.
                return suspendForElement(currentSegment, i, currentReceiverIdx)
            } else {
                currentSegment.cleanup()
                this.state = result
                return true
            }
        }
        // Reached only once the channel is closed for receive: a stored close cause is thrown,
        // otherwise the result is false.
        this.state = ChannelConstants.CLOSED
        channel.closeCause()?.let { throw it }
        return false
    }

    /**
     * This function suspends until either a result appears
     * in the cell if a sender comes, or the channel gets closed.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun suspendForElement(
        segment: ChannelSegment<E>,
        i: Int,
        currentReceiverIdx: Long
    ): Boolean = suspendCoroutineUninterceptedOrReturn { uCont ->
        val cont = getOrCreateCancellableContinuation(uCont.intercepted())
        // On any throwable, the claimed reusable continuation is released before the throwable is
        // rethrown.
        try {
            run receive@{
                // The continuation is stored before this iterator is registered as the waiter, so
                // anything that acts on the cell finds the caller.
                this.continuation = cont
                val updCellResult = channel.updateCellReceive(segment, i, currentReceiverIdx, this)
                if (updCellResult === ChannelConstants.FAILED) {
                    // The cell could not take the waiter, so the cancellation is reported for this
                    // cell and the block returns without resuming cont.
                    onCancellation(segment, i)
                    return@receive
                }
                val context = cont.context
                val onUndeliveredElement = channel.onUndeliveredElement
                val element: Any?
                if (updCellResult === ChannelConstants.RETRY) {
                    if (currentReceiverIdx < channel.sendersCounter()) {
                        segment.cleanup()
                    }
                    var retrySegment = BufferedChannel.receiveSegmentUpdater.get(channel) as ChannelSegment<E>
                    var retryResult: Any? = null
                    while (true) {
                        // If the channel closes during the retries, the caller is resumed with
                        // false or with the close cause.
                        if (channel.isClosedForReceive) {
                            resumeWithResult()
                            return@receive
                        }
                        val retryIdx = BufferedChannel.receiversUpdater.getAndIncrement(channel)
                        val retrySegmentId = retryIdx / ChannelConstants.SEGMENT_SIZE
                        val retryI = (retryIdx % ChannelConstants.SEGMENT_SIZE).toInt()
                        if (retrySegment.id != retrySegmentId) {
                            retrySegment = channel.findSegmentReceive(
                                id = retrySegmentId,
                                startFrom = retrySegment
                            ) ?: continue
                        }
                        retryResult = channel.updateCellReceive(retrySegment, retryI, retryIdx, this)
                        if (retryResult === ChannelConstants.FAILED) {
                            onCancellation(retrySegment, retryI)
                            return@receive
                        }
                        if (retryResult !== ChannelConstants.RETRY) {
                            break
                        }
                        if (retryIdx < channel.sendersCounter()) {
                            retrySegment.cleanup()
                        }
                    }
                    if (retryResult === ChannelConstants.SUSPEND) {
                        error("unexpected")
                    }
                    retrySegment.cleanup()
                    element = retryResult
                } else {
                    segment.cleanup()
                    element = updCellResult
                }
                // The element goes to state for next(), and the caller resumes with true. If the
                // channel has onUndeliveredElement, a handler carrying the element and the context
                // goes along with the resume.
                this.state = element
                this.continuation = null
                cont.resume(
                    true,
                    onUndeliveredElement?.let { UndeliveredElementHandler(it, element, 0, context) }
                )
            }
        } catch (e: Throwable) {
            cont.releaseClaimedReusableContinuation()
            throw e
        }
        cont.getResult()
    }

    @Suppress("UNCHECKED_CAST")
    fun next(): E {
        // Resetting state to UNINITIALIZED makes each element returnable only once and forces
        // another hasNext before the next call.
        val result = state
        if (result === ChannelConstants.UNINITIALIZED) {
            throw IllegalStateException("`hasNext()` has not been invoked")
        }
        state = ChannelConstants.UNINITIALIZED
        if (result === ChannelConstants.CLOSED) {
            throw channel.receiveException()
        }
        return result as E
    }

}
