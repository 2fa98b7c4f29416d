/*
 * Receives elements from the BufferedChannel held in `queue` by working directly on its segment
 * list. It claims a cell index from the receivers counter, finds that cell's segment and slot, and
 * asks updateCellReceive what the cell holds. If an element is ready it is taken at once. If the
 * cell is empty, the coroutine suspends with a cancellable continuation registered as that cell's
 * waiter. If the cell fails, the next index is tried. Each element goes to `handler`, and the
 * outer loop stops once `pendingCount` is decremented to zero, so the caller must raise that count
 * before calling.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Takes queued elements one by one and hands them to the handler until the pending count drops to zero.
suspend fun FetchResult.channelConsumer() {
    // The exit below only fires when a decrement lands exactly on zero, so a count that is already
    // zero or negative is rejected here with IllegalStateException.
    check((pendingCount as AtomicInteger).get() > 0)
    while (true) {
        // Runs once before each element, so it acts between deliveries and never while the handler
        // is running.
        JobHelpers.ensureActive(scope.coroutineContext)

        @Suppress("UNCHECKED_CAST")
        val block = handler as suspend (Any?) -> Unit
        val channel = queue as BufferedChannel

        // This is only a starting point for the lookup; currSegment is moved forward whenever a
        // later segment is used.
        var currSegment = BufferedChannel.RECEIVE_SEGMENT.get(channel) as ChannelSegment
        var element: Any? = null
        while (true) {
            // A closed channel ends the consumer by throwing its close cause out of this function.
            if (channel.isClosedForReceive) throw channel.closeCause

            // Each attempt claims a new global index that is never reused, so a failed cell is
            // skipped rather than retried.
            val globalCellIndex = BufferedChannel.RECEIVERS.getAndIncrement(channel)
            // Example with a segment size of 32: global index 70 maps to segment id 2, slot 6.
            val id = globalCellIndex / SegmentConstants.SEGMENT_SIZE
            val index = (globalCellIndex % SegmentConstants.SEGMENT_SIZE).toInt()

            val segment = if (currSegment.id != id) {
                // If findSegment returns null, the claimed cell is abandoned and another index is
                // claimed.
                channel.findSegment(id, currSegment) ?: continue
            } else {
                currSegment
            }

            // No waiter is passed on this first try, so the result is an element, FAILED or
            // SUSPEND_NO_WAITER. SUSPEND can only come back once a waiter is registered, which is
            // why it is treated as an error.
            val result = channel.updateCellReceive(segment, index, globalCellIndex, null)
            element = when {
                result === SegmentConstants.SUSPEND -> error("unexpected")
                result === SegmentConstants.FAILED -> {
                    // cleanPrev is only called when the sender counter has already passed this
                    // index.
                    if (globalCellIndex < channel.sendersCounter) {
                        segment.cleanPrev()
                    }
                    currSegment = segment
                    continue
                }
                // The block returns either the element directly, if the continuation was resumed
                // before getResult, or the suspension marker.
                result === SegmentConstants.SUSPEND_NO_WAITER -> suspendCoroutineUninterceptedOrReturn<Any?> { uCont ->
                    val cont = ContinuationFactory.getOrCreateCancellable(uCont.intercepted())
                    try {
                        run register@{
                            // This is the same cell tried again, now with cont as its waiter.
                            // SUSPEND means cont is stored in the cell and a sender will resume
                            // it.
                            val waiting = channel.updateCellReceive(segment, index, globalCellIndex, cont)
                            if (waiting === SegmentConstants.SUSPEND) {
                                cont.disposeOnCancellation(segment, index)
                                return@register
                            }
                            // The handler is attached to the resume, so an element that reaches a
                            // cancelled continuation is passed to onUndeliveredElement.
                            val onUndelivered = channel.onUndeliveredElement
                            val context = cont.context
                            if (waiting === SegmentConstants.FAILED) {
                                if (globalCellIndex < channel.sendersCounter) {
                                    segment.cleanPrev()
                                }
                                // Retry on the next cells, this time registering the continuation as waiter
                                var retrySegment = BufferedChannel.RECEIVE_SEGMENT.get(channel) as ChannelSegment
                                // This mirrors the outer loop but always registers cont. If the
                                // channel closes first, the loop falls through to the failure
                                // resume below.
                                while (!channel.isClosedForReceive) {
                                    val retryCellIndex = BufferedChannel.RECEIVERS.getAndIncrement(channel)
                                    val retryId = retryCellIndex / SegmentConstants.SEGMENT_SIZE
                                    val retryIndex = (retryCellIndex % SegmentConstants.SEGMENT_SIZE).toInt()
                                    if (retrySegment.id != retryId) {
                                        retrySegment = channel.findSegment(retryId, retrySegment) ?: continue
                                    }
                                    val retryResult =
                                        channel.updateCellReceive(retrySegment, retryIndex, retryCellIndex, cont)
                                    if (retryResult === SegmentConstants.SUSPEND) {
                                        cont.disposeOnCancellation(retrySegment, retryIndex)
                                        return@register
                                    }
                                    if (retryResult === SegmentConstants.FAILED) {
                                        if (retryCellIndex < channel.sendersCounter) {
                                            retrySegment.cleanPrev()
                                        }
                                        continue
                                    }
                                    if (retryResult === SegmentConstants.SUSPEND_NO_WAITER) {
                                        error("unexpected")
                                    }
                                    retrySegment.cleanPrev()
                                    cont.resume(
                                        retryResult,
                                        onUndelivered?.let { UndeliveredElementHandler(it, retryResult, 0, context) }
                                    )
                                    return@register
                                }
                                // The suspended call then throws the close cause instead of
                                // returning an element.
                                cont.resumeWith(Result.failure(channel.closeCause))
                                return@register
                            }
                            segment.cleanPrev()
                            cont.resume(
                                waiting,
                                onUndelivered?.let { UndeliveredElementHandler(it, waiting, 0, context) }
                            )
                        }
                    } catch (e: Throwable) {
                        // The continuation is released before the error propagates, so it is not
                        // left claimed.
                        cont.releaseClaimedContinuation()
                        throw e
                    }
                    cont.getResult()
                }
                else -> {
                    segment.cleanPrev()
                    result
                }
            }
            break
        }
        // The handler runs inside this coroutine, so the next receive only starts after it
        // returns.
        block(element)
        // Example: with pendingCount 3, the third handled element brings it to 0 and the function
        // returns.
        if ((pendingCount as AtomicInteger).decrementAndGet() == 0) return
    }
}
